/*
 * Abstract Fragment base that relays lifecycle and visibility callbacks to a
 * FragmentLifecycleDelegate. In each override the superclass callback runs first, so the delegate
 * only sees a callback after the Fragment has handled it. isConnected always reports true.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class DelegatingFragment extends Fragment implements ConnectionMonitor {

  /**
   * The field initializer passes this to the delegate, so each fragment gets its own delegate
   * before any callback can arrive.
   */
  public FragmentLifecycleDelegate lifecycleDelegate = new FragmentLifecycleDelegate(this);

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    lifecycleDelegate.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    lifecycleDelegate.onConfigurationChanged(newConfig);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    lifecycleDelegate.onDestroy();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    lifecycleDelegate.onHiddenChanged(hidden);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    lifecycleDelegate.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * There is no check here: the monitor reports connected in every state.
   */
  @Override public boolean isConnected() {
    return true;
  }
}
