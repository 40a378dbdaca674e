/*
 * Tracks one process-wide pending activity result, identified by a random call id and a request
 * code. setAsCurrent replaces any previous pending result and reports whether one was there.
 * takeIfMatches returns and clears the current result only when both the id and the code match,
 * and returns null otherwise. The result intent is attached separately through setData.
 */
package unnamed;

import android.content.Intent;

import java.util.UUID;

public class PendingActivityResult {
    public static PendingActivityResult current;
    public UUID callId;
    public Intent data;
    public int requestCode;

    public PendingActivityResult(int requestCode) {
        this(requestCode, UUID.randomUUID());
    }

    public static PendingActivityResult getCurrent() {
        return current;
    }

    public static synchronized boolean swapCurrent(PendingActivityResult pendingResult) {
        PendingActivityResult oldPendingResult = getCurrent();
        current = pendingResult;
        return oldPendingResult != null;
    }

    public static synchronized PendingActivityResult takeIfMatches(UUID callId, int requestCode) {
        PendingActivityResult pendingResult = getCurrent();
        if (pendingResult == null || !pendingResult.getCallId().equals(callId) || pendingResult.getRequestCode() != requestCode) {
            return null;
        }
        // Safe to call while holding the lock, since both static synchronized methods lock the
        // same class object and Java locks are reentrant.
        swapCurrent(null);
        return pendingResult;
    }

    public boolean setAsCurrent() {
        return swapCurrent(this);
    }

    public void setData(Intent intent) {
        this.data = intent;
    }

    public UUID getCallId() {
        return this.callId;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public Intent getData() {
        return this.data;
    }

    public PendingActivityResult(int requestCode, UUID callId) {
        this.callId = callId;
        this.requestCode = requestCode;
    }
}
