/*
 * Click listener that ignores which view was clicked and calls onAction on the host's action
 * handler.
 */
package unnamed;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener {

    public final ActionHost host;

    public ActionClickListener2(ActionHost host) {
        this.host = host;
    }

    public final void onClick(View view) {
        ActionHost.getActionHandler(this.host).onAction();
    }
}
