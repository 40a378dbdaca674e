package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * Each invoke returns a new MutableLiveData for the report result, with no value set.
 */
public final class ReportLiveDataFactory extends Lambda<MutableLiveData<Resource<Payload>>>
        implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final ReportLiveDataFactory INSTANCE = new ReportLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public ReportLiveDataFactory() {
        super(0);
    }
}
