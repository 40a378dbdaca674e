/*
 * Receives a new width and height as floats.
 */
package unnamed;

public interface OnSizeChangedListener {
    void onSizeChanged(float width, float height);
}
