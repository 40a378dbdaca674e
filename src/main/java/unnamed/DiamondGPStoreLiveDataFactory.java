package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.DiamondGPStoreResponse;

/**
 * Each invoke returns a new MutableLiveData with no value set; the shared INSTANCE holds no state
 * between calls.
 */
public final class DiamondGPStoreLiveDataFactory extends KotlinLambda<MutableLiveData<ApiResource<DiamondGPStoreResponse>>>
        implements Function0<MutableLiveData<ApiResource<DiamondGPStoreResponse>>> {
    public static final DiamondGPStoreLiveDataFactory INSTANCE = new DiamondGPStoreLiveDataFactory();

    @Override
    public final MutableLiveData<ApiResource<DiamondGPStoreResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public DiamondGPStoreLiveDataFactory() {
        super(0);
    }
}
