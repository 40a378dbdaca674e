/*
 * Kotlin-style singleton lambda that supplies an empty MutableLiveData each call, for holding the
 * info-edit header resource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.InfoEditHeaderBean;

public final class InfoEditHeaderLiveDataFactory extends Lambda<MutableLiveData<Resource<InfoEditHeaderBean>>> implements Function0<MutableLiveData<Resource<InfoEditHeaderBean>>> {
    public static final InfoEditHeaderLiveDataFactory INSTANCE = new InfoEditHeaderLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<InfoEditHeaderBean>> invoke() {
        return new MutableLiveData<>();
    }

    public InfoEditHeaderLiveDataFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
