/*
 * Base fragment that creates a ViewModel of the class each subclass names, runs the subclass setup
 * hooks in a fixed order, passes loading indicators to a hosting BaseActivity, and observes
 * Resource LiveData for as long as its view exists. initData creates the model first and then
 * calls initViews, restoreState and initObservers, so each of those can use viewModel. fetchData
 * attaches a ResourceObserver tied to the view lifecycle owner, and onDestroyView empties the view
 * cache. The static helpers fill in default arguments from a bit mask and then call the instance
 * methods.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

public abstract class BaseViewModelFragment<T extends BaseViewModel> extends BaseFragment {
   /**
    * May be null; clearCache allows for that.
    */
   public HashMap findViewCache;
   /**
    * Assigned in initData; null until that runs.
    */
   public T viewModel;

   public final T createViewModel(Class<T> modelClass) {
      // The provider is scoped to this fragment, so repeated calls with the same class return the
      // same instance while the fragment's store lives.
      ViewModel model = new ViewModelProvider(this).get(modelClass);
      return (T) model;
   }

   public final T getViewModel() {
      return this.viewModel;
   }

   public static <V extends BaseViewModel> V getViewModel(BaseViewModelFragment<V> fragment) {
      return fragment.viewModel;
   }

   public void showLoading(String message) {
      FragmentActivity activity = this.getActivity();
      // Only a BaseActivity host can show the indicator; with any other host, or when detached and
      // getActivity returns null, the call does nothing.
      BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
      if (baseActivity != null) {
         baseActivity.showLoading(message);
      }

   }

   public void hideLoading(String message) {
      FragmentActivity activity = this.getActivity();
      BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
      if (baseActivity != null) {
         baseActivity.hideLoading(message);
      }

   }

   /**
    * Bit 1 of mask replaces message with null, so mask 1 passes null whatever message was given; a
    * non-null handler throws.
    */
   public static void showLoadingDefault(BaseViewModelFragment fragment, String message, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
      } else {
         if ((mask & 1) != 0) {
            message = null;
         }

         fragment.showLoading(message);
      }
   }

   public static void hideLoadingDefault(BaseViewModelFragment fragment, String message, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideLoading");
      } else {
         if ((mask & 1) != 0) {
            message = null;
         }

         fragment.hideLoading(message);
      }
   }

   public abstract void initViews();

   public abstract void restoreState(Bundle savedInstanceState);

   public abstract void initObservers();

   public abstract Class<T> getViewModelClass();

   @Override
   public void clearCache() {
      HashMap cache = this.findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void initData(Bundle savedInstanceState) {
      // The model must exist before the views, the restored state and the observers use it.
      this.viewModel = this.createViewModel(this.getViewModelClass());
      this.initViews();
      this.restoreState(savedInstanceState);
      this.initObservers();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the superclass has torn down the view, so later lookups start from an empty
      // cache.
      this.clearCache();
   }

   public final <V> void onError(Resource<V> resource) {
      // TextUtils.isEmpty treats null and empty alike, so a Resource with no message neither
      // toasts nor logs.
      if (!TextUtils.isEmpty(resource.getErrorMessage())) {
         ToastUtil.show(resource.getErrorMessage());
         Logger3.log("error", resource.getErrorMessage());
      }

   }

   public final <V> void fetchData(MutableLiveData<Resource<V>> liveData, Function1<? super V, Unit> success, Function1<? super Resource<V>, Unit> error, boolean needShowLoading) {
      // Tied to the view lifecycle owner, so this must be called while a view exists, and
      // observation stops when the view is destroyed.
      liveData.observe(this.getViewLifecycleOwner(), new ResourceObserver(this, needShowLoading, liveData, success, error));
   }

   /**
    * mask bits: 2 uses EmptySuccessCallback, 4 uses this fragment's onError, 8
    * turns loading on.
    */
   public static void fetchData(BaseViewModelFragment fragment, MutableLiveData liveData, Function1 success, Function1 error, boolean needShowLoading, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchData");
      } else {
         // Example: mask 14 sets all three bits, so the caller's success, error and
         // needShowLoading become EmptySuccessCallback, an OnErrorFunction for this fragment, and
         // true.
         if ((mask & 2) != 0) {
            success = EmptySuccessCallback.INSTANCE;
         }

         if ((mask & 4) != 0) {
            error = new OnErrorFunction(fragment);
         }

         if ((mask & 8) != 0) {
            needShowLoading = true;
         }

         fragment.fetchData(liveData, success, error, needShowLoading);
      }
   }
}
