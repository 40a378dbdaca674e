/*
 * Click handler that opens a home page through LoginManager, passing the outer fragment's context
 * and the aid of the first entry in a captured history list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.RankHistoryBean;

import java.util.List;

public final class RankClickHandler extends Lambda implements Function1 {
    public final List $historyList;
    public final HistoryRankObserver this$0;

    public RankClickHandler(List list, HistoryRankObserver rankFragment) {
        super(1);
        this.$historyList = list;
        this.this$0 = rankFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Index 0 is used whichever view was clicked. An empty list throws
        // IndexOutOfBoundsException, and the element must be a RankHistoryBean.
        LoginManager.getInstance().goHomePage(this.this$0.this$0.getContext(), ((RankHistoryBean) this.$historyList.get(0)).getAid());
    }
}
