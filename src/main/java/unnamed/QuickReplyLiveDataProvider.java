/*
 * Singleton zero-argument Kotlin lambda producing holders for quick-reply API results. super(0)
 * sets arity zero, and every invoke returns a new empty MutableLiveData rather than a shared one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.QuickReplyResponse;

public final class QuickReplyLiveDataProvider extends Lambda<MutableLiveData<Resource<ApiResponse<QuickReplyResponse>>>> implements Function0<MutableLiveData<Resource<ApiResponse<QuickReplyResponse>>>> {
    public static final QuickReplyLiveDataProvider INSTANCE = new QuickReplyLiveDataProvider();

    public QuickReplyLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<ApiResponse<QuickReplyResponse>>> invoke() {
        return new MutableLiveData<>();
    }
}
