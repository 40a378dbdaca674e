/*
 * Loads the first free banner's image from a banner response into the record activity's upload
 * view, acting as a one-argument Kotlin function. invoke receives the response, hands it to
 * sendFreeBanner and returns Unit. sendFreeBanner checks whether the response object is also a
 * CharSequence, Collection or Map, and in those cases requires that it be non-empty too before
 * loading. In every branch the load happens only when getFreeBanner() has at least one entry, and
 * only entry 0 is used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.BannerListBean;
import com.obnotro.seeme.model.PrivateBannerResponse;
import com.obnotro.seeme.mvvm.record.LifeVideoRecordActivity;

import java.util.Collection;
import java.util.Map;

public final class BannerLoadHandler extends Lambda implements Function1 {
    /**
     * Activity used both as the image-loading context and as the source of the target view.
     */
    public final /* synthetic */ LifeVideoRecordActivity recordActivity;

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        sendFreeBanner((PrivateBannerResponse) obj);
        return Unit.INSTANCE;
    }

    public BannerLoadHandler(LifeVideoRecordActivity lifeVideoRecordActivity) {
        // Arity 1 tells the Lambda base class that this function takes one argument.
        super(1);
        this.recordActivity = lifeVideoRecordActivity;
    }

    public final void sendFreeBanner(PrivateBannerResponse privateBannerResponse) {
        // A null response fails here with the parameter name "it" before any banner is read.
        Intrinsics.checkParameterIsNotNull(privateBannerResponse, "it");
        if (((Object) privateBannerResponse instanceof String)) {
            CharSequence charSequence = (CharSequence) (Object) privateBannerResponse;
            // A null or zero-length text value skips the load entirely, even when free banners
            // exist.
            if (!(charSequence == null || charSequence.length() == 0) && privateBannerResponse.getFreeBanner().size() > 0) {
                ImageLoader2.getInstance().load(this.recordActivity, new ImageRequest.ImageRequestBuilder().setUrl(((BannerListBean) privateBannerResponse.getFreeBanner().get(0)).image).setView(LifeVideoRecordActivity.getUploadView(this.recordActivity)).build());
                return;
            }

            return;
        }
        if (((Object) privateBannerResponse instanceof Collection)) {
            Collection collection = (Collection) (Object) privateBannerResponse;
            if (!collection.isEmpty() && privateBannerResponse.getFreeBanner().size() > 0) {
                ImageLoader2.getInstance().load(this.recordActivity, new ImageRequest.ImageRequestBuilder().setUrl(((BannerListBean) privateBannerResponse.getFreeBanner().get(0)).image).setView(LifeVideoRecordActivity.getUploadView(this.recordActivity)).build());
                return;
            }
            return;
        }
        if (((Object) privateBannerResponse instanceof Map)) {
            Map map = (Map) (Object) privateBannerResponse;
            if (!map.isEmpty() && privateBannerResponse.getFreeBanner().size() > 0) {
                ImageLoader2.getInstance().load(this.recordActivity, new ImageRequest.ImageRequestBuilder().setUrl(((BannerListBean) privateBannerResponse.getFreeBanner().get(0)).image).setView(LifeVideoRecordActivity.getUploadView(this.recordActivity)).build());
                return;
            }
            return;
        }
        // Ordinary responses need only a non-empty free-banner list; an empty one leaves the view
        // untouched.
        if (privateBannerResponse.getFreeBanner().size() > 0) {
            ImageLoader2.getInstance().load(this.recordActivity, new ImageRequest.ImageRequestBuilder().setUrl(((BannerListBean) privateBannerResponse.getFreeBanner().get(0)).image).setView(LifeVideoRecordActivity.getUploadView(this.recordActivity)).build());
        }

    }
}
