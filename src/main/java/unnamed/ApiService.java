package unnamed;

import com.obnotro.seeme.model.response.EvaluateConfigResponse;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;

import io.reactivex.Observable;

/**
 * Remote calls; each method returns an Observable typed to its response model.
 */
public interface ApiService {
  Observable<UserInfoResponse> fetchUserInfo(String userId);

  Observable<EvaluateConfigResponse> fetchEvaluateConfig(String key);

  Observable<TranslateTextResponse> translateText(TranslateTextBean request);
}
