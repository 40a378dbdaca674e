// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * The twelve months of one year in a grid; tapping a month in range tells the listener.
 */
public class YearRecyclerView extends RecyclerView {
    private CalendarViewDelegate mDelegate;
    private OnMonthSelectedListener mListener;
    private final YearAdapter mAdapter = new YearAdapter();

    public YearRecyclerView(Context context) {
        super(context);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(mAdapter);
    }

    public void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        mListener = listener;
    }

    /** Shows the months of this year. */
    public void init(int year) {
        mAdapter.months.clear();
        for (int month = 1; month <= 12; month++) {
            mAdapter.months.add(new Month(year, month));
        }
        mAdapter.notifyDataSetChanged();
    }

    public static OnMonthSelectedListener getListener(YearRecyclerView view) {
        return view.mListener;
    }

    public static CalendarViewDelegate getConfig(YearRecyclerView view) {
        return view.mDelegate;
    }

    public static YearAdapter getYearAdapter(YearRecyclerView view) {
        return view.mAdapter;
    }

    public final class YearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Month> months = new ArrayList<>();

        public Month getItem(int position) {
            return position >= 0 && position < months.size() ? months.get(position) : null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each month is a plain TextView of its short name and year, unlike CalendarView,
            // whose year view draws every month as a small grid of its days.
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.parseColor("#333333"));
            int height = (int) (56 * parent.getResources().getDisplayMetrics().density);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Month month = months.get(position);
            ((TextView) holder.itemView).setText(DateFormatSymbols.getInstance().getShortMonths()[month.getMonth() - 1] + " " + month.getYear());
            holder.itemView.setOnClickListener(v -> {
                if (mListener == null || mDelegate == null) {
                    return;
                }
                if (unnamed.CalendarUtil.isInRange(month.getYear(), month.getMonth(), mDelegate.getMinYear(), mDelegate.getMinMonth(),
                        mDelegate.getMaxYear(), mDelegate.getMaxMonth())) {
                    mListener.onYearSelected(month.getYear(), month.getMonth());
                }
            });
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    /** Told the year and month (1 to 12) picked in the year view. */
    public interface OnMonthSelectedListener {
        void onYearSelected(int year, int month);
    }
}
