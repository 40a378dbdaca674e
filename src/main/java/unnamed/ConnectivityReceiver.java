/*
 * On a connectivity broadcast, the held sync task goes to its sync manager with zero delay, but
 * only if the task is eligible. After that the receiver unregisters itself and clears the task, so
 * later broadcasts return at the null check. onReceive is synchronized, which guards pendingFilter
 * against broadcasts that arrive at the same time.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * Listens for connectivity changes and starts a background sync once, then unregisters itself.
 */
@VisibleForTesting
public final class ConnectivityReceiver extends BroadcastReceiver {
  public final BackgroundSyncTask primaryFilter;
  @GuardedBy("this")
  @Nullable
  public BackgroundSyncTask pendingFilter;

  public ConnectivityReceiver(final BackgroundSyncTask primaryFilter, final BackgroundSyncTask pendingFilter) {
    this.primaryFilter = primaryFilter;
    this.pendingFilter = pendingFilter;
  }

  @Override
  public final synchronized void onReceive(Context context, Intent intent) {
    if (pendingFilter == null) return; // already unregistered

    // An ineligible task leaves the receiver registered and the task kept, so a later broadcast
    // can try again.
    if (!BackgroundSyncTask.isEligible(pendingFilter)) return;

    if (BackgroundSyncTask.isLoggable()) {
      Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
    }

    BackgroundSyncTask
        .getSyncManager(pendingFilter)
        .startSync(pendingFilter, 0); // start now
    // Unregistering and clearing the field under the same lock means a broadcast that was already
    // queued finds null and returns early.
    context.unregisterReceiver(this);
    pendingFilter = null;
  }
}
