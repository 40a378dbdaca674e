/*
 * Kotlin Function1 that hands each ApiResponse<OfficialResponse> to the held OfficialActivity's
 * handleOfficialResponse and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.response.OfficialResponse;
import com.obnotro.seeme.mvvm.official.OfficialActivity;

public final class OfficialResponseHandler extends Lambda implements Function1 {
    public final OfficialActivity activity;

    public OfficialResponseHandler(OfficialActivity officialActivity) {
        super(1);
        this.activity = officialActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The raw Function1 signature receives Object, so a value of any other type fails here
        // with ClassCastException.
        onOfficialResponse((ApiResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onOfficialResponse(ApiResponse<OfficialResponse> apiResponse) {
        // A null response fails fast here, before it reaches the activity.
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        this.activity.handleOfficialResponse(apiResponse);
    }
}
