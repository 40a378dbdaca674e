/*
 * Handles a loaded evaluation config. It combines the config with the presenter's target, source
 * and scene, posts the result on the default EventBus, and then notifies the presenter that
 * loading finished.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import com.obnotro.seeme.model.response.EvaluateConfigResponse;

public class EvaluateConfigConsumer implements Consumer<EvaluateConfigResponse> {
    public final ChatPresenter presenter;

    public EvaluateConfigConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(EvaluateConfigResponse evaluateConfigResponse) throws Exception {
        // Target and source come through static accessors on ChatPresenter, while scene comes from
        // an instance getter. All are read when the config arrives, not when the consumer is
        // created.
        ChatEvaluateParams params = new ChatEvaluateParams(ChatPresenter.getEvaluateTarget(presenter), evaluateConfigResponse, ChatPresenter.getEvaluateSource(presenter), presenter.getEvaluateScene());
        EventBus.getDefault().post(params);
        ChatPresenter.onEvaluateConfigLoaded(presenter);
    }
}
