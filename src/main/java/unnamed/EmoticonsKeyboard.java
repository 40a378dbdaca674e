/*
 * Holds emoticon sets built through its Builder; the builder swaps a null list for an empty one,
 * so getEmoticons never returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoticon sets the emoticon panel shows, one tab and one run of pages per set.
 */
public final class EmoticonsKeyboard {

    private final List<GridItemData> emoticons;

    private EmoticonsKeyboard(List<GridItemData> emoticons) {
        this.emoticons = emoticons;
    }

    public List<GridItemData> getEmoticons() {
        return emoticons;
    }

    public static final class Builder {

        private List<GridItemData> emoticons = new ArrayList<>();

        public Builder setEmoticonData(List<GridItemData> emoticons) {
            // The list is kept as given, not copied, so later changes by the caller show through
            // getEmoticons.
            this.emoticons = emoticons != null ? emoticons : new ArrayList<GridItemData>();
            return this;
        }

        public Builder setEmoticons(List<GridItemData> emoticons) {
            return setEmoticonData(emoticons);
        }

        public EmoticonsKeyboard build() {
            return new EmoticonsKeyboard(emoticons);
        }
    }
}
