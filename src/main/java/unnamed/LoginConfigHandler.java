package unnamed;

import com.obnotro.seeme.model.response.GlobalConfigResponse;
import com.obnotro.seeme.mvvm.login.LoginActivity;

public final class LoginConfigHandler extends IIllIllIIl implements IIIllIlIIllIIl {

	public final LoginActivity loginActivity;

	/**
	 * The argument is cast to a raw Resource. The shared INSTANCE is always returned.
	 */
	@Override
	public Object invoke(Object o) {
		this.onGlobalConfig((Resource) o);
		return lIllIIIIlIII.INSTANCE;
	}

	public final void onGlobalConfig(Resource<GlobalConfigResponse> it) {
		lIIIlllllIlIlII.IlIIIIllllIlIll(it, "it");
		// Runs for every Resource whatever its content; the config itself is not read here.
		LoginActivity.onConfigLoaded(this.loginActivity);
	}

	public LoginConfigHandler(LoginActivity loginActivity) {
		super(1);
		this.loginActivity = loginActivity;
	}
}
