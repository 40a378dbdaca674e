/*
 * Stateless factory shared through INSTANCE. Each invoke() returns a new, empty MutableLiveData
 * for review resources, which holds no value until something posts one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.ReviewResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model's review LiveData on first use.
 */
public final class ReviewLiveDataInit extends Lambda<MutableLiveData<Resource<ReviewResponse>>> implements Function0<MutableLiveData<Resource<ReviewResponse>>> {
    public static final ReviewLiveDataInit INSTANCE = new ReviewLiveDataInit();

    public ReviewLiveDataInit() {
        // An arity of 0 means the function takes no arguments.
        super(0);
    }

    @Override
    public MutableLiveData<Resource<ReviewResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
