/*
 * Wraps one drawing step as a single-argument Kotlin function: invoke casts its argument to
 * Canvas, runs RoundKornerFrameLayout.superDraw for the held layout on that canvas, and returns
 * Unit. A null canvas fails the parameter check in drawClipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.graphics.Canvas;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;

public final class RoundCornerDrawAction extends Lambda implements Function1 {
    public final RoundKornerFrameLayout layout;

    @Override
    public Object invoke(Object canvas) {
        this.drawClipped((Canvas)canvas);
        return Unit.INSTANCE;
    }

    public final void drawClipped(Canvas it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RoundKornerFrameLayout.superDraw(this.layout, it);
    }

    public RoundCornerDrawAction(RoundKornerFrameLayout layout) {
        super(1);
        this.layout = layout;
    }
}
