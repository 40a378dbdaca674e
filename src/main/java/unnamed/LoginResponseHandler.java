/*
 * Kotlin callback that forwards each LoginResponse to LoginActivity.handleLoginResponse for the
 * activity captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.LoginResponse;
import com.obnotro.seeme.mvvm.login.LoginActivity;

public final class LoginResponseHandler extends Lambda implements Function1 {
    public final LoginActivity activity;

    public final void handleResponse(LoginResponse response) {
        // Throws if the response is null, naming the parameter it; the untyped invoke casts first,
        // so an argument that is not a LoginResponse throws ClassCastException.
        Intrinsics.checkNotNullParameter(response, "it");
        LoginActivity.handleLoginResponse(this.activity, response);
    }

    @Override
    public Object invoke(Object response) {
        this.handleResponse((LoginResponse) response);
        return Unit.INSTANCE;
    }

    public LoginResponseHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }
}
