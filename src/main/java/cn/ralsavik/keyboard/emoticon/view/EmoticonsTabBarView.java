package cn.ralsavik.keyboard.emoticon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.EmoticonTabClickListener;
import unnamed.GridItemData;
import unnamed.ImageManager;

/**
 * Scrollable row of tabs, one per emoticon set, showing the set's icon.
 */
public class EmoticonsTabBarView extends HorizontalScrollView {

    private final LinearLayout content;

    private OnTabClickListener onTabClickListener;

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public EmoticonsTabBarView(Context context) {
        this(context, null);
    }

    public EmoticonsTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        content = new LinearLayout(context);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabs(List<GridItemData> emoticonSets) {
        content.removeAllViews();
        int width = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < emoticonSets.size(); i++) {
            ImageView tab = new ImageView(getContext());
            tab.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            tab.setImageDrawable(ImageManager.getInstance(getContext()).getDrawable(emoticonSets.get(i).getIconUri()));
            tab.setOnClickListener(new EmoticonTabClickListener(this, i));
            content.addView(tab, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setSelectedTab(0);
    }

    public void setSelectedTab(int index) {
        for (int i = 0; i < content.getChildCount(); i++) {
            View tab = content.getChildAt(i);
            tab.setSelected(i == index);
            tab.setBackgroundColor(i == index ? 0xFFE0E0E0 : 0);
        }
        if (index < content.getChildCount()) {
            smoothScrollTo(content.getChildAt(index).getLeft(), 0);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public static OnTabClickListener getOnTabClickListener(EmoticonsTabBarView view) {
        return view.onTabClickListener;
    }
}
