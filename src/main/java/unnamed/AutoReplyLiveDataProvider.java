/*
 * Each call to invoke returns a new, empty MutableLiveData for auto-reply resources, and INSTANCE
 * lets one stateless provider be shared as a zero-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.AutoReplyResponse;

public final class AutoReplyLiveDataProvider extends Lambda<MutableLiveData<Resource<AutoReplyResponse>>>
        implements Function0<MutableLiveData<Resource<AutoReplyResponse>>> {
    public static final AutoReplyLiveDataProvider INSTANCE = new AutoReplyLiveDataProvider();

    @Override
    public final MutableLiveData<Resource<AutoReplyResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public AutoReplyLiveDataProvider() {
        // Arity 0 matches the zero-argument invoke of Function0.
        super(0);
    }
}
