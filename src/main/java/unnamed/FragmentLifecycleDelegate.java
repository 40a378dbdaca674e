/*
 * Funnels a fragment's lifecycle callbacks into one check, update, which calls reconnect only when
 * the activity has been created, the fragment is marked user-visible and its monitor reports
 * connected. onActivityCreated opens that gate. The visibility and configuration callbacks re-run
 * the check. onDestroy drops the fragment so later calls do nothing.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Reconnects a ConnectionMonitor fragment whenever it becomes visible after its activity was
 * created, while the fragment reports itself connected.
 */
public class FragmentLifecycleDelegate {
    public Fragment fragment;
    public final ConnectionMonitor monitor;
    public boolean activityCreated;

    public FragmentLifecycleDelegate(Fragment fragment) {
        this.fragment = fragment;
        // The fragment must implement ConnectionMonitor, or this cast throws ClassCastException at
        // construction.
        this.monitor = (ConnectionMonitor) fragment;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        activityCreated = true;
        update();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        update();
    }

    public void onDestroy() {
        fragment = null;
    }

    public void onHiddenChanged(boolean hidden) {
        // Routed through setUserVisibleHint so both visibility callbacks end in the same check.
        setUserVisibleHint(!hidden);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        update();
    }

    private void update() {
        // The monitor field stays set after onDestroy, so the null test on fragment is what stops
        // reconnects on a destroyed fragment.
        if (fragment != null && activityCreated && fragment.getUserVisibleHint() && monitor.isConnected()) {
            monitor.reconnect();
        }
    }
}
