package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.mvvm.report.HostReportActivity;

import java.util.Collection;
import java.util.Map;

/**
 * Action run against a follow fragment. When the fragment has a Context, it logs a click event,
 * opens the report screen and clears the stored review data.
 */
public final class ReportBadReviewAction extends Lambda implements Function0 {

    public final FollowFragment this$0;

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // getContext() is null while the fragment is detached, and then nothing happens.
        Context it = this.this$0.getContext();
        if (it != null) {
            // Generic emptiness check; a Context is neither a String, a Collection nor a Map
            Object value = it;
            boolean notEmpty = value instanceof String
                    ? ((CharSequence) value).length() != 0
                    : value instanceof Collection
                    ? !((Collection<?>) value).isEmpty()
                    : !(value instanceof Map) || !((Map<?, ?>) value).isEmpty();
            // Because it is a non-null Context, notEmpty is true here, so the three steps always
            // run together.
            if (notEmpty) {
                Analytics.getInstance().logEvent("click_bad_review_notice");
                HostReportActivity.Companion.startActivity((Context) it, 1);
                // The review data is cleared only after the report screen has been requested, and
                // only when a Context existed.
                UserInfo.INSTANCE.setReviewData("");
            }
        }

    }

    public ReportBadReviewAction(FollowFragment followFragment) {
        super(0);
        this.this$0 = followFragment;
    }
}
