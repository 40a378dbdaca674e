/*
 * Singleton Function0 whose every invoke returns a new, empty MutableLiveData for wrapped
 * SystemNotificationData results.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.SystemNotificationData;

public final class SystemNotificationLiveDataFactory extends Lambda<MutableLiveData<Resource<ApiResponse<SystemNotificationData>>>> implements Function0<MutableLiveData<Resource<ApiResponse<SystemNotificationData>>>> {
    public static final SystemNotificationLiveDataFactory INSTANCE = new SystemNotificationLiveDataFactory();

    public SystemNotificationLiveDataFactory() {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<ApiResponse<SystemNotificationData>>> invoke() {
        // Returns a fresh instance per call, holding no value until one is set.
        return new MutableLiveData<>();
    }
}
