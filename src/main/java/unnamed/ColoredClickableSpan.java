/*
 * Clickable text span that runs a Kotlin callback on click and draws its text underlined, in a
 * colour parsed from a hex string. updateDrawState first applies ClickableSpan's default link
 * styling, then overrides the colour. colorHex must be accepted by Color.parseColor, or drawing
 * throws IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ColoredClickableSpan extends ClickableSpan {
    @Override
    public void onClick(View textView) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        this.callback.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor(this.colorHex));
        ds.setUnderlineText(true);
    }

    public ColoredClickableSpan(Function0 callback, String colorHex) {
        super();
        this.callback = callback;
        this.colorHex = colorHex;
    }

    public final Function0 callback;
    public final String colorHex;
}
