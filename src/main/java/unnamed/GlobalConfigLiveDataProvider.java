package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.GlobalConfigResponse;

/**
 * Zero-argument factory. Every invoke returns a new, empty MutableLiveData, so holders of INSTANCE
 * never share one value.
 */
public final class GlobalConfigLiveDataProvider extends ArityLambda<MutableLiveData<Resource<GlobalConfigResponse>>> implements NoArgFunction<MutableLiveData<Resource<GlobalConfigResponse>>> {
    public static final GlobalConfigLiveDataProvider INSTANCE = new GlobalConfigLiveDataProvider();

    public GlobalConfigLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<GlobalConfigResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
