/*
 * Zero-argument Kotlin function that makes an empty MutableLiveData for match host resources; the
 * shared INSTANCE is the factory, and each invoke returns a new, separate holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.MatchHostResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatchHostLiveDataFactory extends Lambda<MutableLiveData<Resource<MatchHostResponse>>>
        implements Function0<MutableLiveData<Resource<MatchHostResponse>>> {
    public static final MatchHostLiveDataFactory INSTANCE = new MatchHostLiveDataFactory();

    public MatchHostLiveDataFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<MatchHostResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
