package unnamed;

import android.text.TextUtils;

/**
 * Text of a chat message that a translation can act on.
 */
public final class MessageTextUtils {

    /**
     * The message without emoji and surrounding blanks; "" when no letter is left, as for a
     * message of only emoji, digits or signs.
     */
    public static String getTranslatableText(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        boolean hasLetter = false;
        for (int i = 0; i < content.length(); ) {
            int codePoint = content.codePointAt(i);
            i += Character.charCount(codePoint);
            int type = Character.getType(codePoint);
            if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE || type == Character.NON_SPACING_MARK && codePoint == 0xFE0F) {
                continue;
            }
            hasLetter |= Character.isLetter(codePoint);
            text.appendCodePoint(codePoint);
        }
        return hasLetter ? text.toString().trim() : "";
    }
}
