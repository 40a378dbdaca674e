/*
 * A one-argument Kotlin function that fills the MatchActivity with a fetched user's info. invoke
 * casts its argument to UserInfoResponse, shows the rid as a formatted id and the name, and loads
 * the avatar into the head image view. It then points the player view at that rid's stream and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.util.Log;

import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.match.MatchActivity;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

public final class MatchUserInfoCallback extends Lambda implements Function1 {
    public final MatchActivity matchActivity;

    @Override
    public Object invoke(Object o) {
        // A non-UserInfoResponse argument throws ClassCastException here.
        bindUserInfo((UserInfoResponse) o);
        return Unit.INSTANCE;
    }

    /**
     * bind user info
     */
    public final void bindUserInfo(UserInfoResponse it) {
        // The block runs unless the value is an empty string, collection or map.
        if (!((Object) it instanceof String ? ((CharSequence) it).length() == 0 : it instanceof Collection ? ((Collection) it).isEmpty() : it instanceof Map ? ((Map) it).isEmpty() : false)) {
            MatchActivity.getTvId(this.matchActivity).setText(matchActivity.getString(R.string.id, String.valueOf(it.rid)));
            MatchActivity.getTvName(this.matchActivity).setText(it.name);
            String head = it.head;
            // With a null or empty head the avatar load is skipped, and the image view keeps
            // whatever it showed before.
            if (!(head == null || head.length() == 0)) {
                ImageLoader2 imageLoader2 = ImageLoader2.getInstance();
                MatchActivity context = this.matchActivity;
                ImageRequest.ImageRequestBuilder requestBuilder = new ImageRequest.ImageRequestBuilder();
                requestBuilder.url(head);
                requestBuilder.imageView(MatchActivity.getIvHead(this.matchActivity));
                requestBuilder.applyDefaults();
                imageLoader2.loadImage(context, requestBuilder.build());
            }
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(it.rid);
            Log.i("====MatchActivity====", sb.toString());
            // The same rid shown as the id selects the stream to play.
            MatchActivity.getPlayerView(this.matchActivity).setPlayingStream(it.rid);
        }
    }

    public MatchUserInfoCallback(MatchActivity matchActivity2) {
        // The 1 declares the function's arity to the Kotlin runtime.
        super(1);
        this.matchActivity = matchActivity2;
    }
}
