// Stand-in for RoundKornerLayouts 0.4 (com.jcminarro.roundkornerlayout), not served by any registry here: only the members this app calls.
package com.jcminarro.roundkornerlayout;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Clips what a layout draws to a rectangle with rounded corners.
 */
final class CanvasRounder {
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    /** Reads app:corner_radius (e.g. "8dp") from the layout's XML attributes, if given. */
    CanvasRounder(View view, AttributeSet attrs) {
        if (attrs != null) {
            // Only the attribute's literal text is read, so a corner_radius given as a resource
            // reference is not resolved here, unlike the library, which reads it as a styled
            // dimension.
            String value = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "corner_radius");
            if (value != null) {
                cornerRadius = parseDimension(view, value);
            }
        }
    }

    private static float parseDimension(View view, String value) {
        String number = value.replaceAll("[^0-9.]", "");
        if (number.isEmpty()) {
            return 0;
        }
        float amount = Float.parseFloat(number);
        int unit = value.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX
                : value.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(unit, amount, view.getResources().getDisplayMetrics());
    }

    float getCornerRadius() {
        return cornerRadius;
    }

    void setCornerRadius(float radius) {
        cornerRadius = radius;
    }

    void updateSize(int width, int height) {
        bounds.set(0, 0, width, height);
        path.reset();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    void round(Canvas canvas, Runnable draw) {
        if (cornerRadius <= 0) {
            draw.run();
            return;
        }
        int save = canvas.save();
        canvas.clipPath(path);
        draw.run();
        canvas.restoreToCount(save);
    }
}
