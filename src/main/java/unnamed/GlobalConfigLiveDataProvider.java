/*
 * Singleton zero-argument Kotlin lambda that supplies holders for global config results. super(0)
 * declares arity zero, and each invoke returns a new, empty MutableLiveData, so two calls give
 * separate instances.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.GlobalConfigResponse;

public final class GlobalConfigLiveDataProvider extends Lambda<MutableLiveData<Resource<GlobalConfigResponse>>> implements Function0<MutableLiveData<Resource<GlobalConfigResponse>>> {
    public static final GlobalConfigLiveDataProvider INSTANCE = new GlobalConfigLiveDataProvider();

    public GlobalConfigLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<GlobalConfigResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
