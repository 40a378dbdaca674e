/*
 * Slider callback that ignores the reported value and range and asks the panel's controller to
 * refresh.
 */
package unnamed;

public class SliderValueListener implements SliderCallback {
    public final SliderPanel panel;

    public SliderValueListener(SliderPanel sliderPanel) {
        this.panel = sliderPanel;
    }

    @Override
    public void onValueChanged(float value, float min, float max) {
        SliderPanel.getController(this.panel).refreshValue();
    }
}
