/*
 * Eases an animation slowly in and out along a half cosine curve, storing each result in the
 * shared values array as well as returning it.
 */
package unnamed;

import android.animation.TimeInterpolator;

import com.obnotro.seeme.widgets.wheel.WheelSurfPanView;

public class CosineInterpolator implements TimeInterpolator {
    public final float[] values;
    public final WheelSurfPanView panView;

    public CosineInterpolator(WheelSurfPanView wheelSurfPanView, float[] values) {
        this.panView = wheelSurfPanView;
        this.values = values;
    }
    @Override
    public float getInterpolation(float input) {
        double val = (input + 1) * Math.PI;
        double  fInput = Math.cos(val);
        // Maps input 0 to 0, 0.5 to 0.5 and 1 to 1, since cos of pi, 1.5 pi and 2 pi are -1, 0 and
        // 1, then halved and shifted up by 0.5.
        values[0]= (float)(fInput/2) + 0.5f;
        return values[0];
    }
}
