package unnamed;

import android.graphics.Canvas;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;

public final class RoundCornerDrawAction extends LambdaBase implements KotlinFunction1 {
    public final RoundKornerFrameLayout layout;

    @Override
    public Object invoke(Object canvas) {
        this.drawClipped((Canvas)canvas);
        return KotlinUnit.INSTANCE;
    }

    public final void drawClipped(Canvas it) {
        // A null canvas is rejected before drawing is handed to the layout.
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        RoundKornerFrameLayout.superDraw(this.layout, it);
    }

    public RoundCornerDrawAction(RoundKornerFrameLayout layout) {
        super(1);
        this.layout = layout;
    }
}
