/*
 * initViews connects taps, long presses, load-more, pull-to-refresh, the retry button and the
 * edit-mode buttons to load, openConversation, setEditMode and deleteSelected. initObservers
 * watches the view model's list, delete, unread and clear-unread results. Finished list results go
 * to MessageListSubscriber, while setMessages and setLoading update the views. onResume reloads
 * the first page and the system unread count.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.MessageListBean;
import com.obnotro.seeme.model.response.DeleteMsgResponse;
import com.obnotro.seeme.model.response.MessageResponse;
import com.obnotro.seeme.mvvm.main.MainActivity;
import com.obnotro.seeme.mvvm.msg.MessageViewModel;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.seeme.ui.adapter.MessageAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The conversations (the main screen's message tab, and MessageListActivity): the last message and
 * unread count of each, newest first. A tap opens the chat (or customer care) and clears the unread
 * count; a long press deletes one, the edit mode the ones picked (after a confirmation). Pull down reloads, the end of the
 * list loads the next page; the list is read again each time it shows. Over the list, the system
 * notifications with their unread count (GET /msg/unread).
 */
public final class MessageListFragment extends BaseViewModelFragment<MessageViewModel> {
    /**
     * The adapter's editMode flag is what item taps and long presses check, so they do nothing
     * while rows are being picked.
     */
    public MessageAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WarningView warningView;
    public TextView actionView;
    public View editBar;
    /**
     * load sets this to true and setLoading sets it back.
     */
    public boolean loading;

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_list;
    }

    @Override
    public Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        warningView = (WarningView) findViewById(R.id.warningview);
        actionView = (TextView) findViewById(R.id.toolbar_action);
        editBar = findViewById(R.id.msg_edit_bar);
        adapter = new MessageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Item taps go through openConversation, which ignores them in edit mode.
        adapter.setOnItemClickListener((a, view, position) -> openConversation(position));
        adapter.setOnItemLongClickListener(new MessageItemActionListener(this));
        // Reaching the end asks for the next page, which setMessages appends.
        adapter.setOnLoadMoreListener(() -> load(false), recyclerView);
        refreshLayout.setOnRefreshListener(() -> load(true));
        warningView.setRetryListener(v -> {
            warningView.hide();
            load(true);
        });
        // The toolbar action switches edit mode on and off.
        actionView.setOnClickListener(v -> setEditMode(!adapter.editMode));
        findViewById(R.id.msg_select_all).setOnClickListener(v -> adapter.selectAll(adapter.getData(), true));
        findViewById(R.id.msg_delete_selected).setOnClickListener(v -> deleteSelected());
        findViewById(R.id.msg_system).setOnClickListener(v -> LoginManager.getInstance().systemNotifications(getContext()));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initObservers() {
        // Resources that are still loading are skipped, so the subscriber only sees finished
        // results.
        getViewModel().getMessageLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (!resource.isLoading()) {
                new MessageListSubscriber(this).invoke(resource);
            }
        });
        fetchData(getViewModel().getDeleteMsgLiveData(), result -> {
            List<String> removed = result.getListOf();
            // Walking backwards keeps the indexes of rows not yet visited valid. For example,
            // removing row 3 of 5 leaves rows 0 to 2 where they were.
            for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                if (removed.contains(adapter.getData().get(i).aid)) {
                    adapter.remove(i);
                }
            }
            // After a delete, the unread count shown on the main screen is asked for again.
            refreshUnread();
            return Unit.INSTANCE;
        }, resource -> {
            onError(resource);
            return Unit.INSTANCE;
        }, false);
        fetchData(getViewModel().getUnreadLiveData(), unread -> {
            TextView count = (TextView) findViewById(R.id.msg_system_unread);
            count.setText(String.valueOf(unread.sysNotifyUnread));
            // A count of 0 hides the badge.
            count.setVisibility(unread.sysNotifyUnread > 0 ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }, resource -> Unit.INSTANCE, false);
        fetchData(getViewModel().getClearUnreadLiveData(), payload -> {
            refreshUnread();
            return Unit.INSTANCE;
        }, resource -> Unit.INSTANCE, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page and the system unread count are fetched again every time the screen comes
        // back.
        load(true);
        getViewModel().fetchUnread();
    }

    /** The main screen's message tab shows the unread count the server now has. */
    public final void refreshUnread() {
        FragmentActivity activity = getActivity();
        // When the fragment is inside MessageListActivity, nothing is refreshed.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getViewModel().fetchUnread();
        }
    }

    public final void load(boolean refresh) {
        loading = true;
        getViewModel().fetchList(refresh);
    }

    public final void openConversation(int position) {
        MessageListBean bean = adapter.getItem(position);
        if (bean == null || adapter.editMode) {
            return;
        }
        // The row's unread count is cleared on screen right away, without waiting for the server.
        if (bean.unread > 0) {
            getViewModel().clearUnread(bean.aid);
            bean.unread = 0;
            adapter.notifyItemChanged(position);
        }
        // Customer care rows open their own screen; every other row opens the chat with that user.
        if (bean.isCustomer) {
            CustomerCareActivity.startActivity(getContext());
        } else {
            ChatActivity.startActivity(getContext(), bean.aid, bean.name, bean.head, "", bean.isPremium);
        }
    }

    public final void deleteSelected() {
        List<String> aids = new ArrayList<>();
        for (MessageListBean bean : adapter.getData()) {
            if (bean.isChecked) {
                aids.add(bean.aid);
            }
        }
        // With nothing picked, only a hint is shown and no dialog opens.
        if (aids.isEmpty()) {
            ToastUtil.show(R.string.choose_conversation_tip);
            return;
        }
        // Removal and leaving edit mode happen only after the user confirms. The ids collected
        // above go to removeMessages.
        DialogFactory.showMsgDeleteConfirmDialog(getActivity(), () -> {
            getViewModel().removeMessages(2, aids);
            setEditMode(false);
        });
    }

    public final void setEditMode(boolean edit) {
        adapter.setEditMode(edit);
        editBar.setVisibility(edit ? View.VISIBLE : View.GONE);
        actionView.setText(edit ? R.string.cancel : R.string.edit);
        // Leaving edit mode unchecks every row, so the next edit starts with nothing picked.
        if (!edit) {
            adapter.selectAll(adapter.getData(), false);
        }
    }

    /**
     * Shows a loaded page: a refresh replaces the list, a next page is appended.
     */
    public static void setMessages(MessageListFragment fragment, Resource<MessageResponse> resource) {
        // The pull-to-refresh spinner stops whether the load worked or not.
        fragment.refreshLayout.setRefreshing(false);
        MessageResponse response = resource.getData();
        // A failure, or a success without data, marks the load-more as failed and goes to the
        // shared error handling.
        if (!resource.isSuccess() || response == null) {
            fragment.adapter.loadMoreFail();
            fragment.onError(resource);
            return;
        }
        fragment.warningView.hide();
        if (response.isRefresh()) {
            // A refresh gives the adapter a new copy of the list and replaces the old rows.
            fragment.adapter.setNewData(new ArrayList<>(response.getList()));
        } else {
            fragment.adapter.addData(response.getList());
        }
        // With more pages, load-more stays active; otherwise the list shows that it has ended.
        if (response.getHasMore()) {
            fragment.adapter.loadMoreComplete();
        } else {
            fragment.adapter.loadMoreEnd();
        }
    }

    public static void setLoading(MessageListFragment fragment, boolean loading) {
        fragment.loading = loading;
        // The empty warning only shows once loading is over, the list is empty and no
        // pull-to-refresh is running.
        if (!loading && fragment.adapter.getData().isEmpty() && !fragment.refreshLayout.isRefreshing()) {
            fragment.warningView.showWarning(R.mipmap.block_empty, R.string.no_message);
        }
    }

    public static MessageAdapter getMessageList(MessageListFragment fragment) {
        return fragment.adapter;
    }
}
