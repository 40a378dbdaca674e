/*
 * Touch listener that treats a press and release within 5 pixels on both axes as a tap on the
 * video chat screen. The down position is stored in the activity's x and y fields and compared on
 * release. A tap closes the gift frame if it is open. Otherwise it hides the chat keyboard if it
 * is showing, or toggles the call action view between visible and invisible.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class GiftTouchListener implements View.OnTouchListener {

    public final BaseVideoChatActivity activity;
    public GiftTouchListener(BaseVideoChatActivity videoChatActivity) {
        activity = videoChatActivity;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Stored on the activity so the later up event can measure movement from this point.
            activity.x = event.getX();
            activity.y = event.getY();
        }else if(event.getAction() == MotionEvent.ACTION_UP) {
            // Counts as a tap when movement on both axes is under 5 pixels.
            if ((Math.abs(event.getX() - activity.x) < 5.0f) && (Math.abs(event.getY() - activity.y) < 5.0f)) {
                if(activity.isGiftFrameOpen) {
                    Log.i("www","isINGift");
                    activity.setGiftFrameOpen(false);
                }else{
                    Log.i("www","isINGift====not");
                    if (!((BaseVideoChatActivity.getChatKeyboardView(activity)).isKeyboardShowing())) {
                        // Toggle the call action bar on a tap
                        if (!activity.isBigViewVisible) {
                            activity.isBigViewVisible = true;
                            activity.callingActionView.setVisibility(View.VISIBLE);
                        }
                        else  {
                            activity.isBigViewVisible = false;
                            // INVISIBLE keeps the view's layout space, so surrounding views do not
                            // shift when the bar toggles.
                            activity.callingActionView.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        (BaseVideoChatActivity.getChatKeyboardView(activity)).hideKeyboard();
                    }

                }
                // Only a recognized tap returns true; every other event, including the down press,
                // is reported as not consumed.
                return true;
            }
        }
        return false;
    }
}
