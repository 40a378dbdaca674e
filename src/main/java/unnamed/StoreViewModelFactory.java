/*
 * Builds the two store view models for a ViewModelProvider, handing each the application and
 * licence key the factory was made with; any other requested class is refused with an
 * IllegalArgumentException that names it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;
import com.obnotro.seeme.mvvm.store.StoreViewModel;

/**
 * Makes the view models that sell through Play; they take the application and the Play licence key.
 */
public final class StoreViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String licenseKey;

    public StoreViewModelFactory(Application application, String licenseKey) {
        this.application = application;
        this.licenseKey = licenseKey;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a supertype, so a request for ViewModel itself gets a
        // StoreViewModel, since this check comes first.
        if (modelClass.isAssignableFrom(StoreViewModel.class)) {
            return modelClass.cast(new StoreViewModel(application, licenseKey));
        }
        if (modelClass.isAssignableFrom(PremiumMemberViewModel.class)) {
            return modelClass.cast(new PremiumMemberViewModel(application, licenseKey));
        }
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }
}
