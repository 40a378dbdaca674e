/*
 * Kotlin no-argument lambda, shared as the single INSTANCE, that creates a new empty
 * MutableLiveData for send-text resources on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.SendTextBean;

public final class SendTextLiveDataFactory extends Lambda<MutableLiveData<Resource<SendTextBean>>> implements Function0<MutableLiveData<Resource<SendTextBean>>> {

    public static final SendTextLiveDataFactory INSTANCE = new SendTextLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<SendTextBean>> invoke() {
        MutableLiveData<Resource<SendTextBean>> liveData = new MutableLiveData<Resource<SendTextBean>>();
        return liveData;
    }

    public SendTextLiveDataFactory() {
        // The arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
