/*
 * Runs two requests the same way: subscribing posts a loading state to that request's LiveData,
 * then the success or error lands in the same LiveData, and each subscription is handed to
 * addDisposable.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.LanguageInfo;

/**
 * The translation languages: the options (GET /multiple/translate/lang-options) and the choice
 * (GET /multiple/translate/update).
 */
public final class LanguageViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<ApiResponse<LanguageInfo>>> languageListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Payload>> chooseLanguageLiveData = new MutableLiveData<>();

    /**
     * Static helper that posts a success value to any LiveData through the given view model.
     */
    public static final void updateResult(LanguageViewModel viewModel, MutableLiveData liveData, Object value) {
        viewModel.postSuccess(liveData, value);
    }

    /**
     * Returns the same object as getLanguageListLiveData, so observers of either getter see the
     * same updates.
     */
    public final MutableLiveData<Resource<ApiResponse<LanguageInfo>>> getLiveData() {
        return languageListLiveData;
    }

    public final MutableLiveData<Resource<ApiResponse<LanguageInfo>>> getLanguageListLiveData() {
        return languageListLiveData;
    }

    public final MutableLiveData<Resource<Payload>> getChooseLanguageLiveData() {
        return chooseLanguageLiveData;
    }

    public final void loadLanguageList() {
        addDisposable(ApiRepository.INSTANCE.getLanguages()
                .doOnSubscribe(disposable -> postLoading(languageListLiveData))
                .subscribe(new LanguageInfoConsumer(this), new MvvmErrorConsumer<>(languageListLiveData)));
    }

    /**
     * Every call starts a new request; earlier ones are not cancelled here, so responses reach
     * chooseLanguageLiveData in whatever order they arrive.
     */
    public final void chooseLanguage(String languageCode) {
        addDisposable(ApiRepository.INSTANCE.updateLanguage(languageCode)
                .doOnSubscribe(disposable -> postLoading(chooseLanguageLiveData))
                .subscribe(it -> postSuccess(chooseLanguageLiveData, it), new MvvmErrorConsumer<>(chooseLanguageLiveData)));
    }
}
