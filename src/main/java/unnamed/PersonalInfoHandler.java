/*
 * Adapts a personal info callback into a one-argument Kotlin function. invoke casts the value to
 * PersonalInfoResponse. A null argument fails the parameter check with an exception, and a valid
 * response is shown on the premium member activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;

public final class PersonalInfoHandler extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    public PersonalInfoHandler(PremiumMemberActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onPersonalInfo(final PersonalInfoResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PremiumMemberActivity.showPersonalInfo(activity, it);
    }

    @Override
    public Object invoke(Object value) {
        this.onPersonalInfo((PersonalInfoResponse)value);
        return Unit.INSTANCE;
    }
}
