package unnamed;

import com.obnotro.seeme.model.response.EvaluateConfigResponse;

public class EvaluateConfigConsumer implements IIIlIIIllII<EvaluateConfigResponse> {
    public final ChatPresenter presenter;

    public EvaluateConfigConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(EvaluateConfigResponse evaluateConfigResponse) throws Exception {
        ChatEvaluateParams params = new ChatEvaluateParams(ChatPresenter.getEvaluateTarget(presenter), evaluateConfigResponse, ChatPresenter.getEvaluateSource(presenter), presenter.getEvaluateScene());
        lIIlllllIIIIll.getDefault().IlIlllllII(params);
        ChatPresenter.onEvaluateConfigLoaded(presenter);
    }
}
