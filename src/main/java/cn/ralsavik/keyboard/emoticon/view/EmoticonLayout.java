package cn.ralsavik.keyboard.emoticon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.seemeandroid.R;

import java.util.List;

import unnamed.EmoticonAdapter;
import unnamed.EmoticonsKeyboard;
import unnamed.GridItemData;
import unnamed.KeyboardPanel;

/**
 * Emoticon panel: the pages of the emoticon sets above a tab bar with one tab per set. A picked
 * emoticon goes to the listener given to setupEmoticons. The panel is opened by the emotion button.
 */
public class EmoticonLayout extends LinearLayout implements KeyboardPanel, EmoticonsTabBarView.OnTabClickListener {

    private final EmoticonsPageView pageView;

    private final EmoticonsTabBarView tabBarView;

    public EmoticonLayout(Context context) {
        this(context, null);
    }

    public EmoticonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pageView = new EmoticonsPageView(context);
        addView(pageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        tabBarView = new EmoticonsTabBarView(context);
        addView(tabBarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * getResources().getDisplayMetrics().density)));
        tabBarView.setOnTabClickListener(this);
        pageView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabBarView.setSelectedTab(pageView.getSetIndex(position));
            }
        });
    }

    public void setupEmoticons(EmoticonsKeyboard emoticons, EmoticonAdapter.EmoticonListener listener) {
        List<GridItemData> emoticonSets = emoticons.getEmoticons();
        pageView.setEmoticonSets(emoticonSets, listener);
        tabBarView.setTabs(emoticonSets);
    }

    @Override
    public void onTabClick(int index) {
        pageView.setCurrentSet(index);
    }

    @Override
    public int getBindingTriggerViewId() {
        return R.id.view_keyboard_emotion_btn;
    }

    @Override
    public boolean isToggleable() {
        return true;
    }

    @Override
    public boolean isShowing() {
        return isShown();
    }
}
