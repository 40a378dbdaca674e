/*
 * Reports a failed translation to the presenter's view for the message of the given bean.
 */
package unnamed;

import com.obnotro.seeme.model.response.TranslateTextBean;

public class TranslateErrorCallback extends BaseCallback {

    public final ChatPresenter presenter;
    public final TranslateTextBean translateBean;

    public TranslateErrorCallback(ChatPresenter presenter, TranslateTextBean translateBean) {
        super();
        this.presenter = presenter;
        this.translateBean = translateBean;
    }

    @Override
    public void onError(int code, String errorMessage) {
        // The error code and message are not used. Only the message id reaches the view, so it can
        // mark that one message as failed.
        presenter.getView().onTranslateFailed(translateBean.msgId);
    }
}
