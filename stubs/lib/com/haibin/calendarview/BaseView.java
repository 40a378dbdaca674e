// Stand-in for CalendarView 3.7 (com.haibin.calendarview), not served by any registry here: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarDate;

/**
 * A page of day cells (a month or a week) drawn by subclasses through their hooks; tapping a
 * cell picks its day.
 */
public abstract class BaseView extends View {
    /** Text of days in the month shown. */
    public Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of days outside the month shown, and of days that cannot be picked. */
    public Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of today. */
    public Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of days that have a scheme (a mark). */
    public Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of the selected day. */
    public Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The mark of days that have a scheme. */
    public Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The mark of the selected day. */
    public Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mItemWidth;
    public int mItemHeight;
    /** The text baseline's offset from the top of a cell. */
    public float mTextBaseLine;

    CalendarViewDelegate mDelegate;
    List<CalendarDate> mItems = new ArrayList<>();
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 14 * density;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        mCurMonthTextPaint.setColor(Color.parseColor("#333333"));
        mOtherMonthTextPaint.setColor(Color.parseColor("#D3D3D3"));
        mCurDayTextPaint.setColor(Color.parseColor("#FE6100"));
        mSchemeTextPaint.setColor(Color.parseColor("#333333"));
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemePaint.setColor(Color.parseColor("#FE6100"));
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#FE6100"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mItemHeight = (int) (52 * density);
    }

    void setup(CalendarViewDelegate delegate, List<CalendarDate> items) {
        mDelegate = delegate;
        mItems = items;
        requestLayout();
        invalidate();
    }

    /** Called before drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Called before each cell is drawn, with its top-left corner. */
    protected void onLoopStart(int x, int y) {
    }

    int rows() {
        return (mItems.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * Math.max(1, rows()), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
    }

    boolean isSelected(CalendarDate date) {
        return mDelegate != null && date.equals(mDelegate.mSelectedCalendar);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < mItemWidth / 2f && Math.abs(event.getY() - downY) < mItemHeight / 2f && mItemWidth > 0) {
                    int column = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
                    int row = (int) (event.getY() / mItemHeight);
                    int index = row * 7 + column;
                    if (column >= 0 && column < 7 && index >= 0 && index < mItems.size()) {
                        onDayClicked(mItems.get(index));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    void onDayClicked(CalendarDate date) {
        if (mDelegate != null && mDelegate.onClick(date)) {
            CalendarView calendarView = findCalendarView();
            if (calendarView != null) {
                calendarView.onDaySelected(date);
            }
        }
    }

    CalendarView findCalendarView() {
        for (android.view.ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof CalendarView) {
                return (CalendarView) parent;
            }
        }
        return null;
    }
}
