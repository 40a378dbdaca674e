// Stand-in for PagerBottomTabStrip 2.3 (me.majiajie.pagerbottomtabstrip), not served by any registry here: only the members this app calls.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab strip: custom().addItem(..).build() fills it with tabs, and setupWithViewPager
 * makes the tabs and the pager's pages follow each other.
 */
public class PageNavigationView extends FrameLayout {
    private CustomItemLayout mItemLayout;
    private ViewPager mViewPager;

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /** The pager the tabs switch, or null before setupWithViewPager. */
    public ViewPager getViewPager() {
        return mViewPager;
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public Controller build() {
            mItemLayout = new CustomItemLayout(getContext());
            removeAllViews();
            addView(mItemLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mItemLayout.initialize(items);
            return new Controller();
        }
    }

    /** Controls the tabs that build() made. */
    public class Controller {
        public void setSelect(int index) {
            mItemLayout.setSelect(index);
        }

        public int getSelected() {
            return mItemLayout.getSelected();
        }

        public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
            mItemLayout.addTabItemSelectedListener(listener);
        }

        public void setupWithViewPager(ViewPager viewPager) {
            mViewPager = viewPager;
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (mItemLayout.getSelected() != position) {
                        mItemLayout.setSelect(position);
                    }
                }
            });
            mItemLayout.addTabItemSelectedListener(new OnTabItemSelectedListener() {
                @Override
                public void onSelected(int index, int old) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index, false);
                    }
                }

                @Override
                public void onReselected(int index) {
                }
            });
            if (mItemLayout.getSelected() >= 0) {
                viewPager.setCurrentItem(mItemLayout.getSelected(), false);
            }
        }
    }
}
