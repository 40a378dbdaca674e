package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.InfoEditHeaderBean;

/**
 * One shared INSTANCE; every invoke() returns a separate, empty MutableLiveData with no value set.
 */
public final class InfoEditHeaderLiveDataFactory extends LambdaBase<MutableLiveData<Resource<InfoEditHeaderBean>>> implements Function0<MutableLiveData<Resource<InfoEditHeaderBean>>> {
    public static final InfoEditHeaderLiveDataFactory INSTANCE = new InfoEditHeaderLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<InfoEditHeaderBean>> invoke() {
        return new MutableLiveData<>();
    }

    public InfoEditHeaderLiveDataFactory() {
        super(0);
    }
}
