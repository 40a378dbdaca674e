/*
 * Runnable wrapper that calls the emoticon page view's static refresh helper for the view it
 * holds.
 */
package unnamed;

import cn.ralsavik.keyboard.emoticon.view.EmoticonsPageView;

public class PageRefreshTask implements Runnable {
    public final EmoticonsPageView view;

    public PageRefreshTask(EmoticonsPageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        EmoticonsPageView.refreshPage(this.view);
    }
}
