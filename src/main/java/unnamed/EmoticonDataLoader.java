package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the emoticon sets of the chat keyboard: the emoji set, drawn from the emoji text itself
 * (iconUri "emoji:" + the emoji), three lines of seven per page.
 */
public final class EmoticonDataLoader {

    private static final int[][] EMOJI_RANGES = {
            {0x1F600, 0x1F64F}, {0x1F910, 0x1F92F}, {0x1F44D, 0x1F450}, {0x2764, 0x2764}, {0x1F339, 0x1F339}
    };

    private Context context;

    public EmoticonDataLoader(Context context) {
        this.context = context;
    }

    public List<GridItemData> loadEmoticons() {
        List<ListItem> items = new ArrayList<>();
        for (int[] range : EMOJI_RANGES) {
            for (int codePoint = range[0]; codePoint <= range[1]; codePoint++) {
                String emoji = new String(Character.toChars(codePoint));
                items.add(new ListItem(emoji, ImageManager.EMOJI + emoji, emoji));
            }
        }
        int padding = DisplayUtils.dpToPx(context, 6.0f);
        List<GridItemData> sets = new ArrayList<>();
        sets.add(new GridItemData("emoji", 3, 7, items.get(0).getIconUri(), true, true, padding, 0,
                DisplayUtils.dpToPx(context, 4.0f), items));
        return sets;
    }

    /**
     * Drops the context once the sets are built.
     */
    public void cleanup() {
        context = null;
    }
}
