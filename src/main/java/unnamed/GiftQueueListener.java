/*
 * Advances a video chat's queue of gift animations: when one gift finishes playing, the head of
 * the gift log is dropped and the new head, if any, is played.
 */
package unnamed;

import com.obnotro.seeme.widgets.VideoGiftView;

public class GiftQueueListener implements VideoGiftView.Listener2 {
    @Override
    public void onGiftStart() {

    }

    public final BaseVideoChatActivity args;

    public GiftQueueListener(BaseVideoChatActivity baseVideoChatActivity) {
        this.args = baseVideoChatActivity;
    }

    @Override
    public void onGiftEnd() {
        // The finished entry is taken to be at index 0, so removing it exposes the next gift; a
        // null or empty log is left alone.
        if (BaseVideoChatActivity.getGiftLog(this.args) != null) {
            if (!BaseVideoChatActivity.getGiftLog(this.args).isEmpty()) {
                BaseVideoChatActivity.getGiftLog(this.args).remove(0);
            }
        }
        if (BaseVideoChatActivity.getGiftLog(this.args) != null) {
            if (!BaseVideoChatActivity.getGiftLog(this.args).isEmpty()) {
                // The new head gives both the file, looked up through GiftFiles, and the entry
                // passed to playGiftImage.
                BaseVideoChatActivity.playGiftImage(this.args, GiftFiles.getGiftFile(BaseVideoChatActivity.getGiftLog(this.args).get(0)),
                        BaseVideoChatActivity.getGiftLog(this.args).get(0));
            }
        }
    }
}
