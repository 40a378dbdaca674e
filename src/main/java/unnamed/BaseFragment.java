package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for fragments that supply a layout id and initData. initData runs once the layout is
 * inflated; fragments that return true from isEventBusEnabled are registered with EventBus from
 * onCreate to onDestroy.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutResId();

    public abstract void initData(Bundle savedInstanceState);

    public boolean isEventBusEnabled() {
        return false;
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Subclasses that cache looked-up views clear them here.
     */
    public void clearCache() {
    }

    /**
     * Looks the id up in this fragment's layout; null before the view is created.
     */
    public final View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
