/*
 * Forwards every click on the view it is attached to into the owning SliderPanel's controller, as
 * onClickAction.
 */
package unnamed;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final SliderPanel owner;

    public ActionClickListener(SliderPanel sliderPanel) {
        this.owner = sliderPanel;
    }

    @Override
    public void onClick(View view) {
        SliderPanel.getController(this.owner).onClickAction();
    }
}
