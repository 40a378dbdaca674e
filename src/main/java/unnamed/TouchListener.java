/*
 * Callback for a touch drag: onMove reports a value and position, and onRelease marks the end.
 */
package unnamed;

public interface TouchListener {
	void onMove(int value, float x, float y);

	void onRelease();
}
