/*
 * Click callback for one customer-care list row. It keeps the adapter, view holder and row data
 * given at construction and, when invoked with the clicked view, passes all three to
 * CustomerCareAdapter.handleItemClick.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareAdapter;

public final class CustomerCareClickHandler extends Lambda implements Function1 {
    public final BaseViewHolder holder;

    public final ChatHistoryData data;

    public final CustomerCareAdapter adapter;

    @Override
    public Object invoke(Object view) {
        // Kotlin calls this untyped form, which casts to View and returns Unit, so an argument of
        // another type throws ClassCastException.
        this.invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CustomerCareAdapter.handleItemClick(this.adapter, this.holder, this.data);
    }

    public CustomerCareClickHandler(CustomerCareAdapter adapter, BaseViewHolder holder, ChatHistoryData data) {
        super(1);
        this.holder = holder;
        this.data = data;
        this.adapter = adapter;
    }
}
