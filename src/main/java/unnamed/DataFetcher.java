/*
 * Contract for loading one value of type T at a given Glide priority and reporting it through a
 * callback, with hooks to cancel a load and release its resources.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

public interface DataFetcher<T> {

	interface DataCallback<T> {
		void onDataReady(@Nullable T data);

		void onLoadFailed(@NonNull Exception e);
	}

	void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback);

	void cleanup();

	void cancel();

	@NonNull
	Class<T> getDataClass();

	@NonNull
	DataSource getDataSource();
}
