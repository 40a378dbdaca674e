package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Runs one load of a model's data at a time and hands its data or failure to the callback; answers
 * of a load that was replaced in the meantime are dropped.
 */
public class SourceGenerator {
    public final DataFetcher.DataCallback<Object> callback;
    public volatile ModelLoader.LoadData<?> loadData;

    public SourceGenerator(DataFetcher.DataCallback<Object> callback) {
        this.callback = callback;
    }

    public void startNextLoad(ModelLoader.LoadData<?> toStart, Priority priority) {
        loadData = toStart;
        toStart.fetcher.loadData(priority, new DataFetchCallback(this, toStart));
    }

    public boolean isCurrentRequest(ModelLoader.LoadData<?> requestLoadData) {
        ModelLoader.LoadData<?> current = loadData;
        return current != null && current == requestLoadData;
    }

    public void onDataReadyInternal(ModelLoader.LoadData<?> loadData, Object data) {
        callback.onDataReady(data);
    }

    public void onLoadFailedInternal(ModelLoader.LoadData<?> loadData, Exception e) {
        callback.onLoadFailed(e);
    }
}
