package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Callback for a call that answers with a status and its result data.
 */
public abstract class StatusResultCallback {
    public abstract void onResult(Status status, TaskResultData data);
}
