package unnamed;

/**
 * Told when a slider's value changes, with the slider's range.
 */
public interface SliderCallback {
    void onValueChanged(float value, float min, float max);
}
