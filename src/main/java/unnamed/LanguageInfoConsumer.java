package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.LanguageInfo;
import io.reactivex.functions.Consumer;

/**
 * Pushes each language API response into the view model's live data.
 */
public final class LanguageInfoConsumer<T> implements Consumer<ApiResponse<LanguageInfo>> {

    public final LanguageViewModel viewModel;

    @Override
    public final void accept(ApiResponse<LanguageInfo> it) {
        LanguageViewModel viewModel = this.viewModel;
        MutableLiveData<Resource<ApiResponse<LanguageInfo>>> liveData = viewModel.getLiveData();
        // A null response fails here, before the live data is touched.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        LanguageViewModel.updateResult(viewModel, liveData, it);
    }

    public LanguageInfoConsumer(LanguageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
