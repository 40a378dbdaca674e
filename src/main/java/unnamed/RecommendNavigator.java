/*
 * When its Rx stream emits, ignores the value and opens AnRecommendDialog with the response list,
 * but only if the activity is not destroyed and the list has entries. It finishes the activity in
 * every case.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.home.recommend.AnRecommendDialog;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public class RecommendNavigator implements Consumer<Long> {

    public final CallingWaitActivity activity;
    public final UserListResponse response;

    public RecommendNavigator(CallingWaitActivity activity, UserListResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (!activity.isDestroyed() && null != response.list && !response.list.isEmpty()) {
            Intent intent = new Intent(activity, AnRecommendDialog.class);
            // The cast requires response.list to be an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) response.list);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
