package unnamed;

import android.app.Activity;

public final class SafeCallback implements SuccessListener<Void> {
	public final CompletionCallback callback;
	public final Activity context;
	
	@Override
	public void onSuccess(Void value) {
		// Delivers null only when a callback exists and the activity is not destroyed; otherwise
		// the success is dropped.
		if (callback != null && !context.isDestroyed()) {
			callback.onResult(null);
		}
	}
	
	public SafeCallback(CompletionCallback callback, Activity context) {
		this.callback = callback;
		this.context = context;
	}
}
