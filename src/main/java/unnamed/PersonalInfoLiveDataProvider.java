/*
 * Zero-argument Kotlin function with one shared INSTANCE built in the static initializer; every
 * invoke returns a new, empty MutableLiveData for personal info resources, so the function itself
 * holds no data.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.PersonalInfoResponse;

public final class PersonalInfoLiveDataProvider extends Lambda<MutableLiveData<Resource<PersonalInfoResponse>>>
		implements Function0<MutableLiveData<Resource<PersonalInfoResponse>>> {
	public static final PersonalInfoLiveDataProvider INSTANCE;

	@Override
	public final MutableLiveData<Resource<PersonalInfoResponse>> invoke() {
		return new MutableLiveData<>();
	}

	public PersonalInfoLiveDataProvider() {
		// The Lambda base records an arity of zero.
		super(0);
	}

	static {
		PersonalInfoLiveDataProvider instance = new PersonalInfoLiveDataProvider();
		INSTANCE = instance;
	}
}
