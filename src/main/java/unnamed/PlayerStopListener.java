/*
 * Stops the controller's media player when the stop callback fires.
 */
package unnamed;

import com.ss.ugc.android.alpha_player.controller.PlayerController;

public final class PlayerStopListener implements PlayerCallbacks.StopListener {

    public final PlayerController controller;

    public PlayerStopListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onStop() {
        this.controller.getMediaPlayer().stop();
    }
}
