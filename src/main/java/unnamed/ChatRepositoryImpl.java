package unnamed;

import com.obnotro.seeme.model.response.EvaluateConfigResponse;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;

import io.reactivex.Observable;

/**
 * The requests of a call screen: the other user's profile (GET /user/info), the rating options
 * for the call (GET /chat/score/options) and text translation.
 */
public class ChatRepositoryImpl implements ApiService {

    @Override
    public Observable<UserInfoResponse> fetchUserInfo(String userId) {
        return ApiRepository.INSTANCE.fetchUserInfo(userId);
    }

    @Override
    public Observable<EvaluateConfigResponse> fetchEvaluateConfig(String cid) {
        return HttpManager.getInstance().getScoreOptions(cid)
                .compose(ApiResultTransformer.unwrapApiResponse())
                .compose(SchedulerProvider.handleResult());
    }

    @Override
    public Observable<TranslateTextResponse> translateText(TranslateTextBean request) {
        return ApiRepository.INSTANCE.translateText(request);
    }
}
