package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.obnotro.seemeandroid.R;

/**
 * The tip shown over the chat while a voice message is recorded: state 1 while recording, state 0
 * when releasing would cancel it.
 */
public class RecordTipView extends TextView {

    public RecordTipView(Context context) {
        this(context, null);
    }

    public RecordTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.msg_record_press, 0, 0);
        setVisibility(GONE);
    }

    public void show(int state) {
        setText(state == 1 ? R.string.recording_end : R.string.recording_cancel);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
