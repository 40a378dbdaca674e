/*
 * Callback for a request that either fails with no details or succeeds with a non-null
 * ApiResponse2.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback2 {
  void onFailure();
  void onSuccess(@NonNull ApiResponse2 response);
}
