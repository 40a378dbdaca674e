/*
 * Blends linearly between two opaque colours, channel by channel. It caches the red, green and
 * blue values of both colours so that interpolate does no unpacking.
 */
package unnamed;

import android.graphics.Color;

public class ColorInterpolator {
    public int endBlue;
    public int endColor;

    public int endGreen;

    public int endRed;

    public int startBlue;

    public int startColor;

    public int startGreen;

    public int startRed;

    public ColorInterpolator(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        updateChannels();
    }

    /**
     * Must run after either colour changes; assigning the public colour fields directly leaves the
     * cached channels stale.
     */
    public final void updateChannels() {
        this.startRed = Color.red(this.startColor);
        this.startBlue = Color.blue(this.startColor);
        this.startGreen = Color.green(this.startColor);
        this.endRed = Color.red(this.endColor);
        this.endBlue = Color.blue(this.endColor);
        this.endGreen = Color.green(this.endColor);
    }

    public int interpolate(float fraction) {
        // Adding 0.5 before truncation rounds to the nearest value: 0 to 255 at fraction 0.5 gives
        // 127.5 + 0.5, which is 128. Fractions outside 0 to 1 carry the result past the endpoints.
        int ir = (int) (((float) this.startRed) + ((((float) (this.endRed - this.startRed)) * fraction) + 0.5));
        int ig = (int) (((float) this.startGreen) + ((((float) (this.endGreen - this.startGreen)) * fraction) + 0.5));
        // Color.rgb yields a fully opaque colour, so the alpha of both inputs is dropped.
        return Color.rgb(ir, ig, (int) (((float) this.startBlue) + ((((float) (this.endBlue - this.startBlue)) * fraction) + 0.5)));
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        updateChannels();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        updateChannels();
    }
}
