package unnamed;

import com.obnotro.seeme.model.response.EvaluateConfigResponse;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;

/**
 * Remote calls; each method returns an ApiObservable typed to its response model.
 */
public interface ApiService {
  ApiObservable<UserInfoResponse> fetchUserInfo(String userId);

  ApiObservable<EvaluateConfigResponse> fetchEvaluateConfig(String key);

  ApiObservable<TranslateTextResponse> translateText(TranslateTextBean request);
}
