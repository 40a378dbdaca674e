package unnamed;

import android.os.Bundle;

/**
 * Base of screens that set up their views in initViews2 and then load in onInitData.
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
     * colorRes is a color resource id for the toolbar title.
     */
    public final void setTitleBarColor(int colorRes) {
        setTitleColor(colorRes);
    }
}
