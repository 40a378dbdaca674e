/*
 * Eases animation time along a cubic Bezier curve and logs every computed value.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.Log;

public class BezierInterpolator implements TimeInterpolator {


    /**
     * ((1-t)^3)*0 + 1.26*t*((1-t)^2) + 1.74*(t^2)*(1-t) + (t^3)
     */
    @Override
    public float getInterpolation(float input) {
        // The coefficients are 3*0.42 and 3*0.58, so 0 maps to 0 and 1 maps to 1; input 0.5 gives
        // 0.1575 + 0.2175 + 0.125 = 0.5.
        float result = (float) ((Math.pow((1 - input), 3)) * 0f + 1.26 * input * (Math.pow((1 - input), 2)) + Math.pow(input,2) * 1.7399999999999998 * (1 - input) + (Math.pow(input,3)));
        Log.i("getInterpolation==",result+"");
        return result;
    }
}
