/*
 * Kotlin zero-argument lambda that makes a new, empty MutableLiveData for translate-text results
 * each time it is invoked. A single shared INSTANCE serves every caller because the lambda holds
 * no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.TranslateTextResponse;

public final class TranslateLiveDataProvider extends Lambda<MutableLiveData<Resource<TranslateTextResponse>>> implements Function0<MutableLiveData<Resource<TranslateTextResponse>>> {

  public static final TranslateLiveDataProvider INSTANCE = new TranslateLiveDataProvider();


  public TranslateLiveDataProvider() {
    super(0);
  }

  @Override
  public final MutableLiveData<Resource<TranslateTextResponse>> invoke() {
    // Each call returns a separate LiveData, so callers never share one.
    return new MutableLiveData<>();
  }
}
