/*
 * A one-argument Kotlin function object. Invoked with a view, it marks its fixed position as
 * selected in the grid adapter and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.ui.adapter.GridRecommendAdapter;

public final class GridItemClickLambda extends Lambda implements Function1 {
    public final GridRecommendAdapter adapter;
    public final int position;

    @Override
    public Object invoke(Object arg) {
        // The generic entry point casts its argument to View, so any other argument type throws
        // ClassCastException.
        this.invoke((View) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        this.adapter.setSelectedPosition(this.position);
    }


    public GridItemClickLambda(GridRecommendAdapter adapter, int position) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.adapter = adapter;
        this.position = position;
    }
}
