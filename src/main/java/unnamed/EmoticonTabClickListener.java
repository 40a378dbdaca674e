/*
 * Click listener for one entry of an emoticon tab bar; it remembers the entry's index and forwards
 * each click to the bar's tab listener.
 */
package unnamed;

import android.view.View;

import cn.ralsavik.keyboard.emoticon.view.EmoticonsTabBarView;

public class EmoticonTabClickListener implements View.OnClickListener {
    public final EmoticonsTabBarView args;
    /**
     * Fixed at construction, so each tab needs its own listener instance.
     */
    public final int tabIndex;

    public EmoticonTabClickListener(EmoticonsTabBarView emoticonsTabBarView, int i) {
        this.args = emoticonsTabBarView;
        this.tabIndex = i;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while getOnTabClickListener returns null; otherwise it receives this tab's index.
        if (EmoticonsTabBarView.getOnTabClickListener(this.args) != null) {
            EmoticonsTabBarView.getOnTabClickListener(this.args).onTabClick(this.tabIndex);
        }
    }
}
