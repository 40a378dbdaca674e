/*
 * Click handler bound to a single chat row. It captures the adapter, that row's view holder and
 * its chat data when it is built. When invoked, it ignores the clicked view and hands the three
 * captured values to ChatListAdapter.onChatClick.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.mvvm.msg.chat.ChatListAdapter;

public final class ChatItemClickListener extends Lambda implements Function1 {
    
    public final ChatListAdapter adapter;
    
    public final BaseViewHolder viewHolder;
    
    public final ChatHistoryData chatData;

    @Override
    public Object invoke(Object view) {
        // The untyped Function1 entry point casts its argument to View and returns Unit, so an
        // argument that is not a View fails here with a ClassCastException.
        this.invoke((View)view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        ChatListAdapter.onChatClick(adapter, viewHolder, chatData);
    }
    
    public ChatItemClickListener(ChatListAdapter adapter,
                          BaseViewHolder baseViewHolder,
                          ChatHistoryData chatData) {
        // The arity passed to Lambda is one, matching the single view parameter.
        super(1);
        this.adapter = adapter;
        this.viewHolder = baseViewHolder;
        this.chatData = chatData;
    }
}
