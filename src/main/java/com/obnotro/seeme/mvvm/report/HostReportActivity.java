/*
 * Runs a three-tab report screen for income, chat and review reports. initData builds a list of
 * titles and a list of fragments in the same order. It feeds them to a ViewPager adapter and a
 * MagicIndicator navigator, then binds the two so swipes and title taps stay in step. The starting
 * tab comes from the "pos" extra that Companion.startActivity writes. The calendar menu action
 * shows a notice dialog for the current tab, and Companion.getCurrentDate supplies the date shown
 * in it.
 */
package com.obnotro.seeme.mvvm.report;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.seemeandroid.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import kotlin.collections.CollectionsKt;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogFactory;
import unnamed.DismissClickListener;
import unnamed.IncomeFragment;
import unnamed.MagicIndicatorHelper;
import unnamed.ReportDetailFragment;
import unnamed.RankPagerAdapter;
import unnamed.ReportTitleAdapter;
import com.gyf.immersionbar.ImmersionBar;

public final class HostReportActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public MagicIndicator indicator;
    /**
     * The tab index read from the launching intent's "pos" extra; it defaults to 0 and is only set
     * during initData.
     */
    public int selectedPosition;
    public ViewPager mViewPager;

    public static final ViewPager access$getMViewPager$p(HostReportActivity activity) {
        return activity.mViewPager;
    }

    public static final void startActivity(Context context, int pos) {
        Companion.startActivity(context, pos);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.navigationBarDarkIcon(false);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.title_bg);
        statusBar.init();
        this.setTitle(R.string.report);
        this.showArrowBackIcon(R.color.white);
        this.indicator = (MagicIndicator) this.findViewById(R.id.pager_indicator);
        this.mViewPager = (ViewPager) this.findViewById(R.id.viewpager);
        // Titles and fragments are matched by index: title 0 goes with the first IncomeFragment
        // (0), title 1 with IncomeFragment (1), and title 2 with ReportDetailFragment. Reordering
        // one list without the other mislabels the tabs.
        String[] titles = new String[3];
        titles[0] = this.getString(R.string.income_report);
        titles[1] = this.getString(R.string.chat_report);
        titles[2] = this.getString(R.string.review_report);
        ArrayList list = CollectionsKt.arrayListOf(titles);
        List fragments = new ArrayList();
        fragments.add(IncomeFragment.Companion.newInstance(0));
        fragments.add(IncomeFragment.Companion.newInstance(1));
        fragments.add(ReportDetailFragment.Companion.newInstance());
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        this.mViewPager.setAdapter(new RankPagerAdapter(fragmentManager, fragments));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new ReportTitleAdapter(this, list));
        // Adjust mode spreads the three titles across the indicator width, and follow-touch moves
        // the indicator while the user is still dragging the pager.
        navigator.setAdjustMode(true);
        navigator.setFollowTouch(true);
        this.indicator.setNavigator(navigator);
        // This binding must come after both the navigator and the pager adapter are set, so that
        // page changes from either side reach the other.
        MagicIndicatorHelper.bindMagicIndicator(this.indicator, this.mViewPager);
        Intent intent = this.getIntent();
        if (intent != null) {
            // Generic emptiness check: only strings, collections or maps can be empty here
            if ((Object) intent instanceof String) {
                if (((CharSequence) intent).length() == 0) {
                    return;
                }

                // getIntExtra returns 0 when "pos" is missing, so a launch without the extra opens
                // the income tab.
                this.selectedPosition = intent.getIntExtra("pos", 0);
                this.mViewPager.setCurrentItem(this.selectedPosition);
            } else if (intent instanceof Collection) {
                if (((Collection) intent).isEmpty()) {
                    return;
                }

                this.selectedPosition = intent.getIntExtra("pos", 0);
                this.mViewPager.setCurrentItem(this.selectedPosition);
            } else if (intent instanceof Map) {
                if (((Map) intent).isEmpty()) {
                    return;
                }

                this.selectedPosition = intent.getIntExtra("pos", 0);
                this.mViewPager.setCurrentItem(this.selectedPosition);
            } else {
                // An Intent is none of the types tested above, so this branch is the one that
                // actually applies the starting tab. ViewPager clamps an index beyond the last
                // page, so pos 5 opens tab 2.
                this.selectedPosition = intent.getIntExtra("pos", 0);
                this.mViewPager.setCurrentItem(this.selectedPosition);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_income, menu);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_report;
    }

    /**
     * The calendar action shows a notice for tab 0 and tab 1; tab 2 shows nothing, but the item is
     * still consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_calendar) {
            DismissClickListener dismissListener = DismissClickListener.INSTANCE;
            if (this.mViewPager.getCurrentItem() == 0) {
                // Builds a dialog with a single OK button wired to the shared
                // DismissClickListener. Its message fills income_report_notice with the tab's
                // title and the date from getCurrentDate.
                DialogFactory.showCancelableAlertDialog(this, new DialogInterface.OnClickListener[]{dismissListener}, new String[]{this.getResources().getString(android.R.string.ok)}, this.getString(R.string.income_report), this.getString(R.string.income_report_notice, this.getString(R.string.income_report), Companion.getCurrentDate()), true);
            } else {
                if (this.mViewPager.getCurrentItem() == 1) {
                    // On tab 1 the dialog uses the chat_report title text.
                    DialogFactory.showCancelableAlertDialog(this, new DialogInterface.OnClickListener[]{dismissListener}, new String[]{this.getResources().getString(android.R.string.ok)}, this.getString(R.string.chat_report), this.getString(R.string.income_report_notice, this.getString(R.string.chat_report), Companion.getCurrentDate()), true);
                }
            }

            // Returning true marks the calendar action as handled, even on tab 2 where no dialog
            // appears.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public static final class Companion {
        /**
         * The pos value written here is the extra that initData reads back to pick the starting
         * tab.
         */
        public final void startActivity(Context context, int pos) {
            Intent intent = new Intent(context, HostReportActivity.class);
            intent.putExtra("pos", pos);
            context.startActivity(intent);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Formats the current date as a yyyy-MM-dd string.
         */
        public final String getCurrentDate() {
            // Locale.ENGLISH keeps the formatted digits in ASCII whatever the device locale is.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            // Sets the day of the month to the value it already has, so the calendar still holds
            // the present moment when it is formatted.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
            String date = sdf.format(calendar.getTime());
            return date;
        }

        /**
         * Forwards every argument unchanged to startActivity$default.
         */
        public static void show$default(Companion companion, Context context, int pos, int mask, Object marker) {
            startActivity$default(companion, context, pos, mask, marker);
        }

        public static void startActivity$default(Companion companion, Context context, int pos, int mask, Object marker) {
            // Bit 2 of the mask means the caller left pos out. For example, mask 2 with pos 7
            // opens tab 0, while mask 0 keeps pos 7.
            if ((mask & 2) != 0) {
                pos = 0;
            }

            companion.startActivity(context, pos);
        }
    }
}
