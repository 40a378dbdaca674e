/*
 * A no-argument Kotlin lambda, shared as INSTANCE, that makes a new empty MutableLiveData for a
 * Resource of PersonalInfoResponse.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.PersonalInfoResponse;

public final class PersonalInfoLiveDataProvider2 extends Lambda<MutableLiveData<Resource<PersonalInfoResponse>>>
		implements Function0<MutableLiveData<Resource<PersonalInfoResponse>>> {

	public static final PersonalInfoLiveDataProvider2 INSTANCE = new PersonalInfoLiveDataProvider2();

	@Override
    public final MutableLiveData<Resource<PersonalInfoResponse>> invoke() {
        // Each call returns a separate holder with no value set, so two calls never share
        // observers or data.
        return new MutableLiveData<>();
    }

	public PersonalInfoLiveDataProvider2() {
        // Declares an arity of zero to Kotlin's Lambda base, matching Function0.
        super(0);
    }
}
