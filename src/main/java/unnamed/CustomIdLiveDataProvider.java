/*
 * Zero-argument function that returns a new, empty MutableLiveData for custom-id results on every
 * call. The shared INSTANCE holds no state, so one object can serve every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.CustomIdResponse;

public final class CustomIdLiveDataProvider extends Lambda<MutableLiveData<Resource<CustomIdResponse>>> implements
        Function0<MutableLiveData<Resource<CustomIdResponse>>> {
    public static final CustomIdLiveDataProvider INSTANCE = new CustomIdLiveDataProvider();

    @Override
    public final MutableLiveData<Resource<CustomIdResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public CustomIdLiveDataProvider() {
        super(0);
    }
}
