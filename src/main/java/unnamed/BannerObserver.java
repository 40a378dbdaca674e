package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.model.BannerListBean;
import com.obnotro.seeme.mvvm.photo.PhotoActivity;

/**
 * Keeps the loaded photo on the screen and shows it, or its pay layout when it is locked.
 */
public final class BannerObserver extends Lambda implements Function1 {
    public final PhotoActivity activity;

    public BannerObserver(PhotoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        BannerListBean it = (BannerListBean) o;
        PhotoActivity.setBanner(activity, it);
        PhotoActivity.callBindBanner(activity, it);
        return Unit.INSTANCE;
    }
}
