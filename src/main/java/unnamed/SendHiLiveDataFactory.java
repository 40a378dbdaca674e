package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.SendMsgResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class SendHiLiveDataFactory extends Lambda<MutableLiveData<Resource<SendMsgResponse>>> implements Function0<MutableLiveData<Resource<SendMsgResponse>>> {
    public static final SendHiLiveDataFactory INSTANCE = new SendHiLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<SendMsgResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public SendHiLiveDataFactory() {
        super(0);
    }
}
