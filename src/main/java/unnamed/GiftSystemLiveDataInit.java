/*
 * A stateless Kotlin Function0 that makes the holder for gift-list results.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.GiftSystemResponse;

/**
 * Each invoke returns a new, empty MutableLiveData; the shared INSTANCE holds no state.
 */
public final class GiftSystemLiveDataInit extends Lambda<MutableLiveData<Resource<GiftSystemResponse>>>
        implements Function0<MutableLiveData<Resource<GiftSystemResponse>>> {
    public static final GiftSystemLiveDataInit INSTANCE = new GiftSystemLiveDataInit();

    public GiftSystemLiveDataInit() {
        // Gives the Kotlin Lambda base an arity of 0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<GiftSystemResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
