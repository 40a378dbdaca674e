/*
 * Singleton Function0 whose every invoke returns a new, empty MutableLiveData for wrapped
 * OfficialResponse results.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.OfficialResponse;

public final class OfficialLiveDataFactory extends Lambda<MutableLiveData<Resource<ApiResponse<OfficialResponse>>>> implements Function0<MutableLiveData<Resource<ApiResponse<OfficialResponse>>>> {
    public static final OfficialLiveDataFactory INSTANCE = new OfficialLiveDataFactory();

    public OfficialLiveDataFactory() {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<ApiResponse<OfficialResponse>>> invoke() {
        // Returns a fresh instance per call, holding no value until one is set.
        return new MutableLiveData<>();
    }
}
