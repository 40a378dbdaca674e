/*
 * Supplies the empty live data that carries text translation results, for a caller that creates it
 * on demand, such as a lazy delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.TranslateTextResponse;

/**
 * Each invoke returns a new MutableLiveData for text translations, with no value set.
 */
public final class TranslateTextLiveDataFactory extends Lambda<MutableLiveData<Resource<TranslateTextResponse>>>
        implements Function0<MutableLiveData<Resource<TranslateTextResponse>>> {
    /**
     * Shared by every caller; it holds no state, so one instance is enough.
     */
    public static final TranslateTextLiveDataFactory INSTANCE = new TranslateTextLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<TranslateTextResponse>> invoke() {
        // A new object on each call, so each caller that invokes it gets its own live data rather
        // than a shared one.
        return new MutableLiveData<>();
    }

    public TranslateTextLiveDataFactory() {
        // The arity is 0 because invoke takes no arguments.
        super(0);
    }
}
