/*
 * Runs as a one-argument function when a private photo payment succeeds: logs the analytics event,
 * hides the pay layout and asks the image loader for the photo into the activity's image view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.photo.PhotoActivity;
import com.obnotro.seemeandroid.R;

/**
 * After a successful payment the pay layout goes away and the photo is loaded.
 */
public final class ExtraDataObserver extends Lambda implements Function1 {
    public final PhotoActivity activity;

    public ExtraDataObserver(PhotoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is ignored; only the success signal matters.
        Analytics.getInstance().track("private_photo_pay_succeed");
        ViewUtils.hide(PhotoActivity.getPayLayout(activity));
        ImageRequest.Builder builder = new ImageRequest.Builder();
        builder.setUrl(PhotoActivity.getUrl(activity));
        builder.setTarget(PhotoActivity.getImageView(activity));
        builder.setPlaceholder(R.drawable.bg_homepage_banner_item_loading);
        builder.setRetry(3);
        ImageLoader2.getInstance().load(activity, builder.build());
        return Unit.INSTANCE;
    }
}
