/*
 * Kotlin Function1 that draws on a Canvas by passing it, together with the held
 * RoundKornerFrameLayout, to that layout's static superDraw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.graphics.Canvas;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;

public final class RoundKornerDrawFunction extends Lambda implements Function1 {
    public final RoundKornerFrameLayout layout;

    public RoundKornerDrawFunction(RoundKornerFrameLayout roundKornerFrameLayout) {
        super(1);
        this.layout = roundKornerFrameLayout;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the raw argument to Canvas, so any other type throws ClassCastException; Unit is
        // returned because the function produces no value.
        drawCanvas((Canvas) obj);
        return Unit.INSTANCE;
    }

    public final void drawCanvas(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "it");
        RoundKornerFrameLayout.superDraw(this.layout, canvas);
    }
}
