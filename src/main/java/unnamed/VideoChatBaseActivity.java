package unnamed;

import android.os.Bundle;

/**
 * Base for screens that build their views in initViews2 and then load in onInitData, on top of
 * BaseActivity's layout and toolbar.
 */
public abstract class VideoChatBaseActivity extends BaseActivity {

    public abstract void initViews2();

    public abstract void onInitData(Bundle savedInstanceState);

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews2();
        onInitData(savedInstanceState);
    }

    /**
     * Colours the toolbar's title.
     */
    public void setTitleBarColor(int colorRes) {
        setTitleColor(colorRes);
    }
}
