package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.TranslateTextResponse;

public final class TranslateLiveDataProvider extends IIllIllIIl<MutableLiveData<Resource<TranslateTextResponse>>> implements IIllIIIIlIlllI<MutableLiveData<Resource<TranslateTextResponse>>> {

  public static final TranslateLiveDataProvider INSTANCE = new TranslateLiveDataProvider();


  public TranslateLiveDataProvider() {
    super(0);
  }

  /**
   * Each call creates a new, empty MutableLiveData; the shared INSTANCE itself holds no state.
   */
  @Override
  public final MutableLiveData<Resource<TranslateTextResponse>> invoke() {
    return new MutableLiveData<>();
  }
}
