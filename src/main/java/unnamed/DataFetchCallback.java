/*
 * Passes a Glide data fetcher's success or failure on to the owning SourceGenerator, but only
 * while the owner still reports this LoadData as its current request; results for any other
 * request are dropped.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.DataFetcher;

public class DataFetchCallback implements DataFetcher.DataCallback<Object> {
  public final SourceGenerator owner;
  public final ModelLoader.LoadData<?> request;

  public DataFetchCallback(SourceGenerator owner, ModelLoader.LoadData<?> request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void onDataReady(@Nullable Object data) {
    if (owner.isCurrentRequest(request)) {
      owner.onDataReadyInternal(request, data);
    }
  }

  @Override
  public void onLoadFailed(@NonNull Exception e) {
    if (owner.isCurrentRequest(request)) {
      owner.onLoadFailedInternal(request, e);
    }
  }
}
