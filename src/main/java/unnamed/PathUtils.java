/*
 * Holds one shared PathMeasure and a tolerance compare: a and b count as equal when they differ by
 * at most e.
 */
package unnamed;

import android.graphics.PathMeasure;

public class PathUtils {

    public static final PathMeasure pathMeasure = new PathMeasure();

    public static boolean isNearlyEqual(float a, float b, float e) {
        return Math.abs(a - b) <= e;
    }

}
