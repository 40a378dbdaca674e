package com.obnotro.seeme.mvvm.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.seeme.model.MessageListBean;
import com.obnotro.seeme.model.response.DeleteMsgResponse;
import com.obnotro.seeme.model.response.MessageResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.seeme.ui.adapter.MessageAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.BaseVmActivity;
import unnamed.DialogFactory;
import unnamed.MessageListSubscriber;
import unnamed.Resource;
import unnamed.ToastUtil;

/**
 * The conversations: the last message and unread count of each, newest first. A tap opens the
 * chat (or customer care) and clears the unread count; a long press or the edit mode deletes
 * conversations. Pull down reloads, the end of the list loads the next page.
 */
public final class MessageListActivity extends BaseVmActivity<MessageViewModel> {

    public MessageAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WarningView warningView;
    public TextView actionView;
    public View editBar;
    public boolean loading;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MessageListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.message_title);
        showArrowBackIcon(R.color.white);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        warningView = findViewById(R.id.warningview);
        actionView = findViewById(R.id.toolbar_action);
        editBar = findViewById(R.id.msg_edit_bar);
        adapter = new MessageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openConversation(position));
        adapter.setOnItemLongClickListener((a, view, position) -> {
            DialogFactory.showPopupList(view, new String[]{getString(R.string.delete)}, pos -> deleteConversation(position));
            return true;
        });
        adapter.setOnLoadMoreListener(() -> load(false), recyclerView);
        refreshLayout.setOnRefreshListener(() -> load(true));
        warningView.setRetryListener(v -> {
            warningView.hide();
            load(true);
        });
        actionView.setOnClickListener(v -> setEditMode(!adapter.editMode));
        findViewById(R.id.msg_select_all).setOnClickListener(v -> adapter.selectAll(adapter.getData(), true));
        findViewById(R.id.msg_delete_selected).setOnClickListener(v -> deleteSelected());
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        load(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().fetchUnread();
    }

    @Override
    public void observeViewModel() {
        getViewModel().getMessageLiveData().observe(this, resource -> {
            if (!resource.isLoading()) {
                new MessageListSubscriber(this).invoke(resource);
            }
        });
        observe(getViewModel().getDeleteMsgLiveData(), result -> {
            List<String> removed = ((DeleteMsgResponse) result).getListOf();
            for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                if (removed.contains(adapter.getData().get(i).aid)) {
                    adapter.remove(i);
                }
            }
            return Unit.INSTANCE;
        });
        observe(getViewModel().getClearUnreadLiveData(), payload -> Unit.INSTANCE, resource -> Unit.INSTANCE, false);
        observe(getViewModel().getUnreadLiveData(), unread -> Unit.INSTANCE, resource -> Unit.INSTANCE, false);
    }

    private void load(boolean refresh) {
        loading = true;
        getViewModel().fetchList(refresh);
    }

    private void openConversation(int position) {
        MessageListBean bean = adapter.getItem(position);
        if (bean == null || adapter.editMode) {
            return;
        }
        if (bean.unread > 0) {
            getViewModel().clearUnread(bean.aid);
            bean.unread = 0;
            adapter.notifyItemChanged(position);
        }
        if (bean.isCustomer) {
            CustomerCareActivity.startActivity(this);
        } else {
            ChatActivity.startActivity(this, bean.aid, bean.name, bean.head, "", bean.isPremium);
        }
    }

    private void deleteConversation(int position) {
        MessageListBean bean = adapter.getItem(position);
        if (bean != null) {
            getViewModel().remove(bean.aid);
        }
    }

    private void deleteSelected() {
        List<String> aids = new ArrayList<>();
        for (MessageListBean bean : adapter.getData()) {
            if (bean.isChecked) {
                aids.add(bean.aid);
            }
        }
        if (aids.isEmpty()) {
            ToastUtil.show(R.string.choose_conversation_tip);
            return;
        }
        getViewModel().removeMessages(2, aids);
        setEditMode(false);
    }

    private void setEditMode(boolean edit) {
        adapter.setEditMode(edit);
        editBar.setVisibility(edit ? View.VISIBLE : View.GONE);
        actionView.setText(edit ? R.string.cancel : R.string.edit);
        if (!edit) {
            adapter.selectAll(adapter.getData(), false);
        }
    }

    /**
     * Shows a loaded page: a refresh replaces the list, a next page is appended.
     */
    public static void setMessages(MessageListActivity activity, Resource<MessageResponse> resource) {
        activity.refreshLayout.setRefreshing(false);
        MessageResponse response = resource.getData();
        if (!resource.isSuccess() || response == null) {
            activity.adapter.loadMoreFail();
            activity.onError(resource);
            return;
        }
        activity.warningView.hide();
        if (response.isRefresh()) {
            activity.adapter.setNewData(new ArrayList<>(response.getList()));
        } else {
            activity.adapter.addData(response.getList());
        }
        if (response.getHasMore()) {
            activity.adapter.loadMoreComplete();
        } else {
            activity.adapter.loadMoreEnd();
        }
    }

    public static void setLoading(MessageListActivity activity, boolean loading) {
        activity.loading = loading;
        if (!loading && activity.adapter.getData().isEmpty() && !activity.refreshLayout.isRefreshing()) {
            activity.warningView.showWarning(R.mipmap.block_empty, R.string.no_message);
        }
    }

    public static MessageAdapter getMessageList(MessageListActivity activity) {
        return activity.adapter;
    }
}
