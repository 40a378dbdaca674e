/*
 * Shows a calendar and a list of income entries in one of two modes, read from the "type"
 * argument: 0 uses gold titles and loadHostIncome, and 1 uses sum titles and loadHostChart.
 * initViews wires the views and stores today's date in currentTime, and onResume then requests
 * data for that date. The calendar listeners receive the fragment and use the static access
 * methods to read monthStrings, read or replace currentTime, and call fetchIncome. Loaded
 * responses reach the adapter through onIncomeLoaded and showIncomeList.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obnotro.seeme.model.response.HostIncomeResponse;
import com.obnotro.seeme.ui.adapter.IncomeAdapter;
import com.obnotro.seemeandroid.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class IncomeFragment extends BaseViewModelFragment<HostIncomeViewModel> {

    /**
     * Only 0 and 1 change the titles or send a request; any other value leaves both untouched.
     */
    public int mType;
    public String[] monthStrings = new String[0];

    /**
     * Date string in yyyy-MM-dd form passed to fetchIncome. It is null until initViews runs and
     * can be replaced through access$setCurrentTime$p.
     */
    public String currentTime;
    public CalendarView calendarView;
    public CalendarLayout calendarLayout;
    public TextView daySumTitle;
    public TextView weekSumTitle;
    public IncomeAdapter giftAdapter;

    @Override
    public Class<HostIncomeViewModel> getViewModelClass() {
        return HostIncomeViewModel.class;
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_income;
    }

    @Override
    public void restoreState(Bundle bundle) {

    }

    @Override
    public void initViews() {
        Bundle bundleExtra = IncomeFragment.this.getArguments();
        // getArguments is null unless the fragment was created with arguments, as
        // Companion.newInstance does; without them this line throws.
        mType = bundleExtra.getInt("type");

        String[] stringArray4Month = getResources().getStringArray(R.array.month_string_array);
        Intrinsics.checkNotNullExpressionValue(stringArray4Month, "resources.getStringArray\u2026array.month_string_array)");
        monthStrings = stringArray4Month;
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        calendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);

        daySumTitle = (TextView) findViewById(R.id.day_sum_title);
        weekSumTitle = (TextView) findViewById(R.id.week_sum_title);
        // findViewById may return null, so each setText is guarded.
        if (this.mType == 0) {
            if (daySumTitle != null) {
                daySumTitle.setText((CharSequence) getString(R.string.daily_gold_title));
            }
            if (weekSumTitle != null) {
                weekSumTitle.setText((CharSequence) getString(R.string.week_gold_title));
            }
        } else if (this.mType == 1) {
            if (daySumTitle != null) {
                daySumTitle.setText((CharSequence) getString(R.string.daily_sum));
            }
            if (weekSumTitle != null) {
                weekSumTitle.setText((CharSequence) getString(R.string.week_sum));
            }
        }


        RecyclerView recyclerView =  (RecyclerView) findViewById(R.id.big_gift_recyclerview);

        giftAdapter = new IncomeAdapter();
        if (recyclerView != null) {
            recyclerView.setAdapter(giftAdapter);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (calendarView != null) {
            calendarView.setOnCalendarInterceptListener(new CalendarSelectFilter());
        }
        if (calendarView != null) {
            calendarView.setOnCalendarSelectListener(new CalendarDaySelectListener(this));
        }
        if (calendarView != null) {
            calendarView.setOnMonthChangeListener(new CalendarTitleListener(this));
        }

        // Set only here and through the access setter, so a fragment that stays alive past
        // midnight keeps requesting the earlier day until a listener replaces it.
        Date date = new Date();
        currentTime = Companion.formatDate(date);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen requests data for currentTime again.
        fetchIncome(currentTime);
    }
    @Override
    public void initObservers() {
        fetchData(this, ((HostIncomeViewModel) getViewModel()).getLiveData(), new IncomeResponseCallback(this),  null ,false, 4, (Object) null);
    }

    public final void onIncomeLoaded(HostIncomeResponse hostGiftResponse) {
        Intrinsics.checkParameterIsNotNull(hostGiftResponse, "response");
        showIncomeList(hostGiftResponse);
    }
    /**
     * Mode 0 loads host income and mode 1 loads the host chart; any other mode sends no request.
     */
    public final void fetchIncome(String str) {
        if (this.mType == 0) {
            ((HostIncomeViewModel) getViewModel()).loadHostIncome(str);
        } else if (this.mType == 1) {
            ((HostIncomeViewModel) getViewModel()).loadHostChart(str);
        }
    }

    // Accessors used by the calendar listeners.
    public static final void access$fetchIncome(IncomeFragment incomeFragment, String str) {
        incomeFragment.fetchIncome(str);
    }

    /** The month the calendar shows, as the screen's title. */
    public void setTitle(String title) {
        // Skipped while the fragment is detached, because getActivity is then null.
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public static final String[] access$getMonthStrings$p(IncomeFragment incomeFragment) {
        return incomeFragment.monthStrings;
    }

    public static final String access$getCurrentTime$p(IncomeFragment incomeFragment) {
        return incomeFragment.currentTime;
    }

    public static final void access$setCurrentTime$p(IncomeFragment incomeFragment, String str) {
        incomeFragment.currentTime = str;
    }


    /**
     * A null or empty list clears the adapter's items in place and redraws, so earlier entries do
     * not linger. Otherwise setNewData swaps in the response list.
     */
    public final void showIncomeList(HostIncomeResponse hostGiftResponse) {
        if (hostGiftResponse.list == null || hostGiftResponse.list.isEmpty()) {
            giftAdapter.getData().clear();
            giftAdapter.notifyDataSetChanged();
        } else {
            giftAdapter.setNewData(hostGiftResponse.list);
        }
    }
    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores the mode under "type", the key that initViews reads back.
         */
        public final IncomeFragment newInstance(int i) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            IncomeFragment fragment = new IncomeFragment();
            fragment.setArguments(bundle);
            return  fragment;
        }

        /**
         * Creates a new formatter on each call, fixed to GMT+5:30 instead of the device zone, so
         * an instant at 20:00 UTC formats as the next day's date. Locale.ENGLISH keeps the digits
         * ASCII whatever the device locale.
         */
        public final String formatDate(Date date) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
            String format = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(format, "sdf.format(date)");
            return format;
        }

        public Companion(DefaultConstructorMarker acVar) {
            this();
        }
    }

    public HashMap viewCache;

    @Override
    public void clearCache() {
        // Empties viewCache only when it exists; onDestroyView calls this after
        // super.onDestroyView.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
