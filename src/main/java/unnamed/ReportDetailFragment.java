/*
 * Fragment backed by HostIncomeViewModel. initViews() finds the two count views and wires the tips
 * link. initObservers() registers an observer on the review LiveData and then asks the view model
 * to load reviews, and each successful response fills both counts through showReview.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obnotro.seeme.model.response.ReviewResponse;
import com.obnotro.seeme.mvvm.report.ReviewTipActivity;
import com.obnotro.seemeandroid.R;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The review tab of the host report: counts of good and low ratings (GET /user/evaluate/review)
 * and a link to the review tips.
 */
public final class ReportDetailFragment extends BaseViewModelFragment<HostIncomeViewModel> {
    public static final Companion Companion = new Companion(null);
    public TextView goodCount;
    public TextView badCount;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_report_detail;
    }

    @Override
    public Class<HostIncomeViewModel> getViewModelClass() {
        return HostIncomeViewModel.class;
    }

    @Override
    public void initViews() {
        // Both views must be set before showReview runs, because it uses them without a null
        // check.
        goodCount = (TextView) findViewById(R.id.review_good_count);
        badCount = (TextView) findViewById(R.id.review_bad_count);
        findViewById(R.id.review_tips).setOnClickListener(v -> startActivity(new Intent(getContext(), ReviewTipActivity.class)));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initObservers() {
        BaseViewModelFragment.fetchData(this, getViewModel().getReviewLiveData(), response -> {
            showReview((ReviewResponse) response);
            return Unit.INSTANCE;
        }, null, false, 4, null);
        getViewModel().loadReviews();
    }

    public final void showReview(ReviewResponse response) {
        goodCount.setText(String.valueOf(response.getGoodCount()));
        badCount.setText(String.valueOf(response.getBadCount()));
    }

    /**
     * The companion gives callers newInstance(). The fragment takes no arguments, so each call
     * returns a new fragment with nothing set on it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final ReportDetailFragment newInstance() {
            return new ReportDetailFragment();
        }
    }
}
