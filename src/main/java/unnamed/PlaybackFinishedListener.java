/*
 * When playback ends, this tells the player view, marks the controller PAUSED, reports the state
 * with zero codes and empty text, and then fires the controller's end notification, in that order.
 */
package unnamed;

import com.ss.ugc.android.alpha_player.controller.PlayerController;

public final class PlaybackFinishedListener implements PlayerCallbacks.ZoomWindow {
	public final PlayerController controller;

	@Override
	public void onPlaybackFinished() {
		controller.getPlayerView().onPlaybackFinished();
		controller.setPlayerState(PlayerState.PAUSED);
		controller.reportState(true, 0, 0, "");
		PlayerController.notifyPlaybackEnd(controller);
	}

	public PlaybackFinishedListener(PlayerController controller) {
		this.controller = controller;
	}
}
