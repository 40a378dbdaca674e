/*
 * One-argument Kotlin function that receives a global config Resource, checks it is not null and
 * then tells the login activity its config has loaded; the resource's contents are not read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.GlobalConfigResponse;
import com.obnotro.seeme.mvvm.login.LoginActivity;

public final class LoginConfigHandler extends Lambda implements Function1 {

	public final LoginActivity loginActivity;

	@Override
	public Object invoke(Object o) {
		// The raw argument is cast to Resource, so any other type fails with ClassCastException.
		this.onGlobalConfig((Resource) o);
		return Unit.INSTANCE;
	}

	public final void onGlobalConfig(Resource<GlobalConfigResponse> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		LoginActivity.onConfigLoaded(this.loginActivity);
	}

	public LoginConfigHandler(LoginActivity loginActivity) {
		super(1);
		this.loginActivity = loginActivity;
	}
}
