package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.record.LifeVideoRecordActivity;
import com.obnotro.seeme.mvvm.record.VideoRecordActivity;

/**
 * Tapping the life video opens the recorder; the frame of the uploaded video comes back as a
 * BitmapEvent.
 */
public final class UploadClickListener implements View.OnClickListener {
    public final LifeVideoRecordActivity activity;

    public UploadClickListener(LifeVideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Analytics.getInstance().logEvent("click_to_record_life_video");
        VideoRecordActivity.Companion.startActivity(this.activity);
    }
}
