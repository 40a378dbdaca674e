/*
 * Turns a banner response into header items for the user-info edit screen. invoke casts its
 * argument and passes it to onSubmitFailed, which walks the free banners and then the private
 * banners. It keeps only entries whose type is 0 and builds one banner item for each, marked
 * locked when isPrivate is 1. The combined list, free entries first, goes to the activity's
 * setBannerList.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.BannerListBean;
import com.obnotro.seeme.model.InfoEditHeaderBean;
import com.obnotro.seeme.model.PrivateBannerResponse;
import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BannerListHandler extends Lambda implements Function1 {
	public final UserInfoEditActivity activity;

	@Override
	public Object invoke(Object p1) {
		onSubmitFailed((PrivateBannerResponse) p1);
		return Unit.INSTANCE;
	}

	public final void onSubmitFailed(PrivateBannerResponse privateBannerResponse) {
		IntrinsicsKt.checkParameterNotNull(privateBannerResponse, "it");
		List arrayList = new ArrayList<>();
		Iterator it = privateBannerResponse.getFreeBanner().iterator();
		// Only the second loop uses this flag, and it is set again on every kept entry, so no
		// value carries over between entries.
		boolean locked = false;
		while (it.hasNext()) {
			BannerListBean allowE = (BannerListBean) it.next();
			if (allowE.type == 0) {
				InfoEditHeaderBean anchorTopData = new InfoEditHeaderBean();
				anchorTopData.imageUrl = allowE.url;
				anchorTopData.isbanner = true;
				anchorTopData.isLocked = allowE.isPrivate == 1;
				arrayList.add(anchorTopData);
			}
		}
		Iterable<BannerListBean> privateBanners = privateBannerResponse.getPrivateBanner();
		for (BannerListBean allowE2 : privateBanners) {
			// Entries of any other type are dropped; e.g. free banners of types 0 and 1 plus one
			// private banner of type 0 with isPrivate 1 give two items, and only the last is
			// locked.
			if (allowE2.type == 0) {
				InfoEditHeaderBean result = new InfoEditHeaderBean();
				result.imageUrl = allowE2.url;
				result.isbanner = true;
				if (allowE2.isPrivate == 1) {
					locked = true;
				} else {
					locked = false;
				}
				result.isLocked = locked;
				arrayList.add(result);
			}
		}
		UserInfoEditActivity.setBannerList(this.activity, arrayList);
	}

	public BannerListHandler(UserInfoEditActivity userInfoEditActivity) {
		super(1);
		this.activity = userInfoEditActivity;
	}
}
