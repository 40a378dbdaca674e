/*
 * Shows the conversation list as its own screen. It places one MessageListFragment in
 * msg_container, and that fragment does all the loading. The activity sets up no parameters or
 * observers.
 */
package com.obnotro.seeme.mvvm.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obnotro.seemeandroid.R;

import unnamed.BaseVmActivity;
import unnamed.MessageListFragment;

/**
 * The conversations on a screen of their own: it holds the same list as the main screen's message
 * tab (MessageListFragment).
 */
public final class MessageListActivity extends BaseVmActivity<MessageViewModel> {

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
        // After recreation the fragment manager restores the fragment already in the container, so
        // a new one is added only when none is there; otherwise lists would pile up.
        if (getSupportFragmentManager().findFragmentById(R.id.msg_container) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.msg_container, MessageListFragment.newInstance()).commit();
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
    }

    @Override
    public void observeViewModel() {
    }
}
