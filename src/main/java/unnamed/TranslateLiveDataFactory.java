/*
 * A zero-argument Kotlin function whose invoke creates a new, empty MutableLiveData for
 * translation results. The shared INSTANCE returns a different holder on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.TranslateTextResponse;

/**
 * 翻译内容
 */
public final class TranslateLiveDataFactory extends Lambda<MutableLiveData<Resource<TranslateTextResponse>>> implements Function0<MutableLiveData<Resource<TranslateTextResponse>>> {
    public static final TranslateLiveDataFactory INSTANCE = new TranslateLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<TranslateTextResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public TranslateLiveDataFactory() {
        // The 0 declares the function's arity to the Kotlin runtime.
        super(0);
    }
}
