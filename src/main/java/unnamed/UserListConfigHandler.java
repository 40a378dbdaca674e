/*
 * One-argument Kotlin function that only null-checks a UserListConfigResponse and returns Unit, so
 * it acts as a do-nothing result callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.UserListConfigResponse;

public final class UserListConfigHandler extends Lambda implements Function1 {
    public static final UserListConfigHandler INSTANCE = new UserListConfigHandler();

    @Override
    public Object invoke(Object o) {
        // A non-config argument throws ClassCastException at this cast.
        validateConfig((UserListConfigResponse) o);
        return Unit.INSTANCE;
    }

    public final void validateConfig(UserListConfigResponse it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
    }

    public UserListConfigHandler() {
        super(1);
    }
}
