/*
 * Zero-argument Kotlin function kept as one shared INSTANCE; each invoke returns a new, empty
 * MutableLiveData for rank results, so sharing the factory shares no LiveData.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.RankResponse;

public final class RankLiveDataFactory2 extends Lambda<MutableLiveData<Resource<RankResponse.RankBean>>> implements Function0<MutableLiveData<Resource<RankResponse.RankBean>>> {
    public static final RankLiveDataFactory2 INSTANCE;
    
    @Override
    public final MutableLiveData<Resource<RankResponse.RankBean>> invoke() {
        return new MutableLiveData<>();
    }
    
    public RankLiveDataFactory2() {
        // Arity 0 matches Function0.
        super(0);
    }
    
    static {
        INSTANCE = new RankLiveDataFactory2();
    }
}
