/*
 * Receiver for path steps: corners with a radius, straight lines and arcs, all in float
 * coordinates.
 */
package unnamed;

public interface PathBuilder {
    void drawCorner(float x, float y, float radius);

    void lineTo(float x, float y);

    void arcTo(float x1, float y1, float x2, float y2);
}
