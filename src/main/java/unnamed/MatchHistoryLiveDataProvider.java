/*
 * Zero-argument function that returns a new, empty MutableLiveData for wrapped match-history
 * responses on each call. INSTANCE holds no state, so every caller gets its own holder while
 * sharing one provider object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.MatchHistoryResponse;

public final class MatchHistoryLiveDataProvider extends Lambda<MutableLiveData<Resource<ApiResponse<MatchHistoryResponse>>>> implements
				Function0<MutableLiveData<Resource<ApiResponse<MatchHistoryResponse>>>> {
	public static final MatchHistoryLiveDataProvider INSTANCE = new MatchHistoryLiveDataProvider();

	@Override
	public final MutableLiveData<Resource<ApiResponse<MatchHistoryResponse>>> invoke() {
		return new MutableLiveData<>();
	}

	public MatchHistoryLiveDataProvider() {
		super(0);
	}
}
