package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.MobikwikResponse;
import com.obnotro.seeme.mvvm.store.StoreActivity;

/**
 * Adapts a Function1 callback so store responses reach the activity. A null response throws before
 * forwarding.
 */
public final class StoreResponseHandler extends Lambda implements Function1 {

    public final StoreActivity activity;

    public final void handleResponse(MobikwikResponse it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        StoreActivity.onStoreResponse(activity, it);
    }

    @Override
    public Object invoke(Object obj) {
        handleResponse((MobikwikResponse) obj);
        return Unit.INSTANCE;
    }

    public StoreResponseHandler(StoreActivity activity) {
        super(1);
        this.activity = activity;
    }
}
