/*
 * Creates the LiveData that carries delete-conversation results, a new instance on each call,
 * exposed as one shared zero-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.DeleteMsgResponse;

/**
 * Each invoke returns a new MutableLiveData for deleted conversations, with no value set.
 */
public final class DeleteMsgLiveDataProvider extends Lambda<MutableLiveData<Resource<DeleteMsgResponse>>>
        implements Function0<MutableLiveData<Resource<DeleteMsgResponse>>> {
    public static final DeleteMsgLiveDataProvider INSTANCE = new DeleteMsgLiveDataProvider();

    @Override
    public final MutableLiveData<Resource<DeleteMsgResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public DeleteMsgLiveDataProvider() {
        // Arity 0 because invoke takes no arguments.
        super(0);
    }
}
