/*
 * Static plane-geometry helpers on PointF: straight-line distance, a quadrant code for one point
 * seen from another, two points mirrored through a center, and angle conversions in radians.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class GeometryUtils {
    public static float distance(PointF a, PointF b) {
        return (float) Math.sqrt(Math.pow(a.x - b.x, 2) + Math.pow(a.y - b.y, 2));
    }

    /**
     * Uses strict comparisons: b left with larger y is 1, right with larger y is 2, right with
     * smaller y is 3, left with smaller y is 4; any equal x or equal y gives -1.
     */
    public static int quadrant(PointF a, PointF b) {
        if (a.x > b.x && b.y < a.y) {
            return 4;
        }

        if (a.x > b.x && b.y > a.y) {
            return 1;
        }

        if (a.x < b.x && b.y < a.y) {
            return 3;
        }

        if (a.x < b.x && b.y > a.y) {
            return 2;
        }

        return -1;
    }

    public static void addSymmetricPoints(PointF center, float radius, Double slope,
                                          List<PointF> points) {
        float x, y;

        if (slope != null) {
            // Math.atan stays within (-π/2, π/2), so x is never negative; e.g. slope 1, radius 2
            // gives an offset of about (1.414, 1.414).
            double radians = (float) Math.atan(slope);
            x = (float) (radius * Math.cos(radians));
            y = (float) (radius * Math.sin(radians));
        } else {
            x = radius;
            y = 0f;
        }

        // Punto simétrico a la derecha.
        points.add(new PointF(center.x + x, center.y + y));
        // Punto simétrico a la izquierda.
        points.add(new PointF(center.x - x, center.y - y));
    }

    // 1 Radian = 360 / 2pi Degrees
    // 1 Degrees = 2pi / 360 Radians
    public static double toDegrees(double radians) {
        // Example: Math.PI gives 180.0.
        return radians / (2.0 * Math.PI) * 360.0;
    }

    public static double adjustAngleForQuadrant(double degrees, int quadrant) {
        if (degrees < 0) {
            // Adds quarter turns, so the value is in radians; e.g. -0.5 in quadrant 2 gives -0.5 +
            // 1.5708 + 1.5708 ≈ 2.6416.
            degrees += Math.PI / 2.0;
        }

        degrees += (quadrant - 1) * (Math.PI / 2.0);
        return degrees;
    }
}
