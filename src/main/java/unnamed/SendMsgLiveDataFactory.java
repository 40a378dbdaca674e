/*
 * Kotlin no-argument function that creates an empty MutableLiveData holding Resource values of
 * SendMsgResponse.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.SendMsgResponse;

public final class SendMsgLiveDataFactory extends Lambda<MutableLiveData<Resource<SendMsgResponse>>>
        implements Function0<MutableLiveData<Resource<SendMsgResponse>>> {
    public static final SendMsgLiveDataFactory INSTANCE = new SendMsgLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<SendMsgResponse>> invoke() {
        // Each call returns a new, empty LiveData, so the shared INSTANCE holds no state of its
        // own.
        return new MutableLiveData<>();
    }

    public SendMsgLiveDataFactory() {
        super(0);
    }
}
