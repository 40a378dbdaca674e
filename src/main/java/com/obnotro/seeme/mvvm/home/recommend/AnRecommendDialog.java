/*
 * Shows up to four recommended users, taken from the launching intent's "data" extra, in a
 * two-column grid. The grid switches to a single column when exactly one user arrives. Outside
 * classes reach the adapter and the isCalled flag through the static accessors. When the screen is
 * destroyed without isCalled being set, a scene report is sent for a lone shown user who meets the
 * gender and status checks.
 */
package com.obnotro.seeme.mvvm.home.recommend;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.ui.adapter.GridRecommendAdapter;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.RecommendCloseListener;
import unnamed.ImManager;
import unnamed.Analytics;
import unnamed.RecommendCallClick;
import unnamed.Logger3;
import unnamed.BaseActivity;
import unnamed.GridSpacingItemDecoration;
import unnamed.ViewUtils2;

public final class AnRecommendDialog extends BaseActivity {
    public RecyclerView mRecyclerView;
    public GridRecommendAdapter mAdapter;

    /**
     * Stays false unless accessSetCalled sets it; onDestroy only reports the scene while it is
     * false.
     */
    public boolean isCalled;

    public static final GridRecommendAdapter accessAdapter(AnRecommendDialog dialog) {
        return dialog.mAdapter;
    }

    public static final void accessSetCalled(AnRecommendDialog dialog, boolean isCalled) {
        dialog.isCalled = isCalled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_recommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TextView btnCall = findViewById(R.id.btn_call);
        ImageView cancelBtn = findViewById(R.id.btn_close);

        Analytics.getInstance().trackEvent("match_host_recommend_dialog_show");

        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new GridRecommendAdapter(new ArrayList<>());
        // Index 0 is marked selected before any data is loaded.
        mAdapter.setSelectedPosition(0);
        mRecyclerView.setAdapter(mAdapter);
        // Two columns by default; loadRecommendUsers swaps in a one-column manager when there is a
        // single user.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtils.dpToPx(5.0F),
                DisplayUtils.dpToPx(5.0F), false));

        ViewUtils2.setOnClick(cancelBtn, new RecommendCloseListener(this));
        ViewUtils2.setOnClick(btnCall, new RecommendCallClick(this));
        // Runs last because it uses both mAdapter and mRecyclerView, which are created above.
        loadRecommendUsers();
    }

    /**
     * A missing "data" extra throws at list.size(). For six users, end is 4, so the first four get
     * status 1 and subList(0, 4) is shown. For one user, that user also gets itemType 1. An empty
     * list skips the loop and shows nothing.
     */
    public final void loadRecommendUsers() {
        List<UserListResponse.SingleChatBean> list =
                getIntent().getParcelableArrayListExtra("data");
        Logger3.log("www", "AnRecommend===size" + list.size());
        int end = Math.min(4, list.size());
        for (int i = 0; i < end; i++) {
            UserListResponse.SingleChatBean bean = list.get(i);
            bean.status = 1;
            if (list.size() == 1) {
                bean.itemType = 1;
            }
        }
        if (list.size() == 1) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        }
        mAdapter.setNewData(list.subList(0, Math.min(4, list.size())));
    }

    @Override
    public void onDestroy() {
        // Exactly one user must be shown and isCalled must still be false; the cast assumes the
        // adapter holds SingleChatBean items.
        if (!isCalled
                && (mAdapter.getData().size() == 1)) {
            UserListResponse.SingleChatBean bean = (UserListResponse.SingleChatBean) mAdapter.getData().get(0);
            // loadRecommendUsers set status to 1 for displayed users, so this passes on status
            // unless something changed it later.
            if (bean.gender == 2 && bean.status == 1) {
                ImManager.getInstance().reportScene(4, bean.aid);
            }
        }
        super.onDestroy();
    }
}
