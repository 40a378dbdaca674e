package unnamed;

import com.obnotro.seeme.model.response.UserListConfigResponse;

public final class UserListConfigHandler extends KotlinLambda implements KotlinFunction1 {
    public static final UserListConfigHandler INSTANCE = new UserListConfigHandler();

    @Override
    public Object invoke(Object o) {
        validateConfig((UserListConfigResponse) o);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Only null-checks the config: a null throws, anything else is accepted unchanged.
     */
    public final void validateConfig(UserListConfigResponse it) {
        KotlinIntrinsics.checkParameterNotNull(it, "it");
    }

    public UserListConfigHandler() {
        super(1);
    }
}
