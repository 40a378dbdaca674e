/*
 * Runs the adapter's translate step for one chat row when its translate control is tapped, using
 * the adapter, holder and row data captured when the listener was built.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Translate" under a customer care message: asks for the translation of that row.
 */
public final class CustomerCareTranslateClickListener extends Lambda implements Function1 {
    public final CustomerCareAdapter adapter;
    public final BaseViewHolder holder;
    public final ChatHistoryData data;

    public CustomerCareTranslateClickListener(CustomerCareAdapter adapter, BaseViewHolder holder, ChatHistoryData data) {
        // Arity 1 matches Function1: the one argument is the clicked view.
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public Object invoke(Object view) {
        // The view passed to invoke is ignored; the translation works only on the captured holder
        // and data.
        CustomerCareAdapter.translate(adapter, holder, data);
        return Unit.INSTANCE;
    }
}
