package unnamed;

import android.widget.TextView;

/**
 * The text of a TextView as a String, empty when it has none.
 */
public final class ViewTextHelper {
    public static String getText(TextView textView) {
        CharSequence text = textView.getText();
        return text == null ? "" : text.toString();
    }
}
