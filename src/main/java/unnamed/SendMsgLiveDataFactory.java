package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.SendMsgResponse;

/**
 * Shared factory. Each invoke returns a new, empty MutableLiveData, so callers never share one
 * instance.
 */
public final class SendMsgLiveDataFactory extends LambdaBase<MutableLiveData<Resource<SendMsgResponse>>>
        implements NoArgFunction<MutableLiveData<Resource<SendMsgResponse>>> {
    public static final SendMsgLiveDataFactory INSTANCE = new SendMsgLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<SendMsgResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public SendMsgLiveDataFactory() {
        super(0);
    }
}
