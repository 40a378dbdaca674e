package unnamed;

import com.obnotro.seeme.mvvm.home.comments.CommentsDialog;

public final class FeedbackSubmitHandler extends KotlinLambda implements KotlinFunction1 {
    public final CommentsDialog dialog;

    /**
     * Confirms the submission to the user, then closes the dialog.
     */
    public final void onFeedbackSent(Payload it) {
        ToastHelper.show("Thanks for your feedback.");
        this.dialog.finish();
    }

    @Override
    public Object invoke(Object obj) {
        onFeedbackSent((Payload) obj);
        return KotlinUnit.INSTANCE;
    }

    public FeedbackSubmitHandler(CommentsDialog commentsDialog) {
        super(1);
        this.dialog = commentsDialog;
    }
}
