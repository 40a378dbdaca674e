/*
 * Play services success listener that forwards completion to a callback with a null result. It
 * does so only when a callback was given and the activity is not yet destroyed. The activity must
 * be non-null whenever the callback is.
 */
package unnamed;

import android.app.Activity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SafeCallback implements OnSuccessListener<Void> {
	public final ResultCallback5<Void> callback;
	public final Activity context;
	
	@Override
	public void onSuccess(Void value) {
		if (callback != null && !context.isDestroyed()) {
			callback.onResult(null);
		}
	}
	
	public SafeCallback(ResultCallback5<Void> callback, Activity context) {
		this.callback = callback;
		this.context = context;
	}
}
