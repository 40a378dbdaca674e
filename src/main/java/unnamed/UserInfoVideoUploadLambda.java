package unnamed;

import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;

public final class UserInfoVideoUploadLambda extends KotlinLambda implements KotlinFunction1 {
    public final UserInfoVideoUploadActivity activity;

    /**
     * Uses the dialog only for its non-null check, then runs the activity's superclass back-press
     * handling.
     */
    public final void onUploadEvent(DialogBuilder it) {
        KotlinIntrinsics.checkParameterNotNull(it, "it");
        UserInfoVideoUploadActivity host = this.activity;
        UserInfoVideoUploadActivity.callSuperBackPressed(host);
    }

    @Override
    public Object invoke(Object o) {
        this.onUploadEvent((DialogBuilder) o);
        return KotlinUnit.INSTANCE;
    }

    public UserInfoVideoUploadLambda(UserInfoVideoUploadActivity activity) {
        super(1);
        this.activity = activity;
    }
}
