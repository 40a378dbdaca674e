/*
 * A ranking-history tab. It reads the board type from its arguments, builds the list views, then
 * registers an observer on the view model's history LiveData before asking for that type's
 * history. The observer passes results to showDaily and showWeekly. showDaily alternates row types
 * and shows an empty notice when there is nothing. showWeekly fills or hides the week's top entry,
 * masking anonymous users.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.model.RankHistoryBean;
import com.obnotro.seeme.model.RankHistoryResponse;
import com.obnotro.seeme.mvvm.rank.RankViewModel;
import com.obnotro.seeme.mvvm.rank.history.RankHistoryAdapter;
import com.obnotro.seeme.widgets.WarningView;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One tab of the ranking history: the board's first place of each past day (rows alternate left
 * and right) under the last week's first place. type 2 is the queen board, 1 the king board.
 */
public final class HistoryRankFragment extends BaseViewModelFragment<RankViewModel> {
    public static final Companion Companion = new Companion(null);
    public int mType;
    public RankHistoryAdapter mAdapter;
    public RecyclerView recyclerView;
    public WarningView warningView;
    public View weekLayout;
    public ImageView weekHead;
    public TextView weekName;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_history_rank;
    }

    @Override
    public Class<RankViewModel> getViewModelClass() {
        return RankViewModel.class;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // Type 2 is the default when there are no arguments or the key is missing.
        mType = arguments != null ? arguments.getInt("rank_type", 2) : 2;
        weekLayout = findViewById(R.id.history_week);
        weekHead = (ImageView) findViewById(R.id.history_week_head);
        weekName = (TextView) findViewById(R.id.history_week_name);
        warningView = (WarningView) findViewById(R.id.history_empty);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // The adapter starts with an empty list, and showDaily replaces it.
        mAdapter = new RankHistoryAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(new HistoryRankItemClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initObservers() {
        // The observer is registered before the load starts, so the first result is delivered to
        // it.
        BaseViewModelFragment.fetchData(this, getViewModel().getHistoryLiveData(), new HistoryRankObserver(this), null, false, 12, null);
        // mType was set in initViews, which therefore must have run before this.
        getViewModel().loadRankHistory(mType);
    }

    /**
     * Shows the daily first places; an empty history shows the empty notice.
     */
    public final void showDaily(List<RankHistoryBean> daily) {
        // A null history is treated as empty, which shows the empty notice.
        List<RankHistoryBean> list = daily != null ? daily : new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Row types alternate 0, 1, 0, …; three entries get 0, 1, 0.
            list.get(i).itemType = i % 2;
        }
        mAdapter.setNewData(list);
        // An empty list shows the notice with the empty-rank image and text; otherwise the notice
        // is hidden.
        if (list.isEmpty()) {
            warningView.setVisibility(View.VISIBLE);
            warningView.showWarning(R.mipmap.rank_empty, R.string.rank_empty_data);
        } else {
            warningView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the week's first place; a tap opens that user's home page unless the entry is
     * anonymous.
     */
    public final void showWeekly(List<RankHistoryBean> weekly, HistoryRankObserver observer) {
        if (weekly == null || weekly.isEmpty()) {
            weekLayout.setVisibility(View.GONE);
            return;
        }
        RankHistoryBean top = weekly.get(0);
        weekLayout.setVisibility(View.VISIBLE);
        // Only entries whose isAnonymous is 0 show a name, a round head picture and a click
        // handler.
        if (top.isAnonymous() == 0) {
            weekName.setText(top.getUsername());
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setUrl(top.getHead());
            builder.into(weekHead);
            builder.setCircle();
            ImageLoader2.getInstance().load(getContext(), builder.build());
            ViewUtils.setOnClick(weekLayout, new RankClickHandler(weekly, observer));
        } else {
            weekName.setText("***");
            // An anonymous entry gets a masked name and no click, so a handler set by an earlier
            // binding does not stay.
            weekLayout.setOnClickListener(null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The type is stored under "rank_type", the key initViews reads back.
         */
        public final HistoryRankFragment newInstance(int type) {
            Bundle bundle = new Bundle();
            bundle.putInt("rank_type", type);
            HistoryRankFragment fragment = new HistoryRankFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
