/*
 * A zero-argument Kotlin function that returns a new, empty MutableLiveData for update info on
 * every invoke call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.UpdateInfo;

public final class UpdateInfoLiveDataFactory extends Lambda<MutableLiveData<Resource<UpdateInfo>>> implements Function0<MutableLiveData<Resource<UpdateInfo>>> {
    public static final UpdateInfoLiveDataFactory INSTANCE = new UpdateInfoLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<UpdateInfo>> invoke() {
        return new MutableLiveData<>();
    }

    public UpdateInfoLiveDataFactory() {
        // The 0 declares the function's arity to the Kotlin runtime.
        super(0);
    }
}
