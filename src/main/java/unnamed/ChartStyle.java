/*
 * Plain mutable holder of chart display settings: an animation switch, timing values, stroke and
 * corner sizes, visibility and a color array.
 */
package unnamed;

import androidx.annotation.ColorInt;

public class ChartStyle {

	public boolean animated;

	public int delay;
	public int stepCount;
	public int strokeWidth;
	public int cornerRadius;
	public int fadeDuration;
	public int enterDuration;
	public int exitDuration;
	public int startOffset;

	public boolean visible;

	@ColorInt
	public int[] colors;
}
