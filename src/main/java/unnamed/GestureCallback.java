package unnamed;

/**
 * Told of the drags, flings and pinches on a zoomable image.
 */
public interface GestureCallback {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
