/*
 * Failure callback for the user-info edit submit. invoke casts its argument to a Resource and
 * passes it to onSubmitFailed, which has the activity show the error and then records an analytics
 * event. invoke then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;

public final class InfoEditSubmitFailedHandler extends Lambda implements Function1 {
	public final UserInfoEditActivity activity;

	public final void onSubmitFailed(Resource<Payload> it) {
		IntrinsicsKt.checkParameterNotNull(it, "it");
		UserInfoEditActivity.showSubmitError(activity, it);
		Analytics.getInstance().trackEvent("infoedit_submit_failed");
	}

	@Override
	public Object invoke(Object p1) {
		onSubmitFailed((Resource) p1);
		return Unit.INSTANCE;
	}

	public InfoEditSubmitFailedHandler(UserInfoEditActivity userInfoEditActivity) {
		super(1);
		this.activity = userInfoEditActivity;
	}
}
