/*
 * A clickable text span that runs a supplied no-argument function when tapped and draws its text
 * underlined, in a color given as a hex string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 带颜色的可点击Span
 */
public final class ColorClickableSpan extends ClickableSpan {
    public final Function0 onClickAction;
    /**
     * Parsed with Color.parseColor on every draw, so it must be in a form that method accepts,
     * such as "#RRGGBB"; otherwise drawing throws IllegalArgumentException.
     */
    public final String colorHex;

    public ColorClickableSpan(Function0 onClickAction, String colorHex) {
        this.onClickAction = onClickAction;
        this.colorHex = colorHex;
    }


    @Override
    public void onClick(View textView) {
        IntrinsicsKt.checkParameterNotNull(textView, "textView");
        this.onClickAction.invoke();
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        IntrinsicsKt.checkParameterNotNull(ds, "ds");
        // The superclass first applies the link color and underline, and the color set next
        // overrides that link color.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor(this.colorHex));
        ds.setUnderlineText(true);
    }
}
