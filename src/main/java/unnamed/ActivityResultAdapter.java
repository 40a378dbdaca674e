package unnamed;

import android.content.Intent;

public final class ActivityResultAdapter implements ActivityResultCallbacks.ResultListener {

  public final int requestCode;

  public ActivityResultAdapter(int requestCode) {
    this.requestCode = requestCode;
  }

  @Override
  public boolean onActivityResult(int resultCode, Intent data) {
    // Each result is passed to the dispatcher along with the request code fixed at construction.
    return ActivityResultDispatcher.dispatchResult(this.requestCode, resultCode, data,
        ActivityResultDispatcher.createResultProcessor(null));
  }
}
