// Stand-in for PagerBottomTabStrip 2.3 (me.majiajie.pagerbottomtabstrip), not served by any registry here: only the members this app calls.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the tabs out in a row of equal width; tapping one selects it and tells the listeners.
 */
public class CustomItemLayout extends LinearLayout {
    private final List<BaseTabItem> mItems = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    public CustomItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void initialize(List<BaseTabItem> items) {
        removeAllViews();
        mItems.clear();
        mItems.addAll(items);
        for (BaseTabItem item : mItems) {
            item.setChecked(false);
            item.setOnClickListener(v -> {
                int index = mItems.indexOf(item);
                if (index >= 0) {
                    setSelect(index);
                }
            });
            addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        mSelected = -1;
        if (!mItems.isEmpty()) {
            setSelect(0);
        }
    }

    public List<BaseTabItem> getItems() {
        return mItems;
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        if (index == mSelected) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onReselected(index);
            }
            return;
        }
        int old = mSelected;
        mSelected = index;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }
}
