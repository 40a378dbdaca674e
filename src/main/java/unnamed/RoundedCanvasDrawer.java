/*
 * One-argument Kotlin lambda that draws a canvas through the layout's superDraw; invoke casts its
 * argument to Canvas, which drawClipped null-checks before drawing, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.graphics.Canvas;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

public final class RoundedCanvasDrawer extends Lambda implements Function1 {
   public final RoundKornerRelativeLayout layout;

   public RoundedCanvasDrawer(RoundKornerRelativeLayout layout) {
      super(1);
      this.layout = layout;
   }

   public final void drawClipped(Canvas canvas) {
      IntrinsicsKt.checkNotNullParameter(canvas, "it");
      RoundKornerRelativeLayout.superDraw(this.layout, canvas);
   }

   @Override
   public Object invoke(Object value) {
      this.drawClipped((Canvas)value);
      return Unit.INSTANCE;
   }
}
