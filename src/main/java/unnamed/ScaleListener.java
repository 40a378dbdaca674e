package unnamed;

import android.view.ScaleGestureDetector;

/**
 * Hands each step of a pinch to the detector's listener as a scale factor around the focus point.
 */
public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ScaleDragDetector detector;

    public ScaleListener(ScaleDragDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        float scaleFactor = scaleDetector.getScaleFactor();
        // A factor that is not a number or infinite would spoil the matrix, so it is dropped.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        ScaleDragDetector.getListener(detector).drawCorner(scaleFactor, scaleDetector.getFocusX(), scaleDetector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}
