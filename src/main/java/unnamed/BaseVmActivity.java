package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for screens with a view model. It creates the view model, then runs initView, initParams
 * and observeViewModel in that order, in the place of BaseActivity's initData, so the toolbar is
 * already set up and initParams can use the views bound in initView.
 */
public abstract class BaseVmActivity<VM extends BaseViewModel> extends BaseActivity {
    public VM viewModel;

    public abstract Class<VM> getViewModelClass();

    public abstract void initView();

    public abstract void initParams(Bundle savedInstanceState);

    public abstract void observeViewModel();

    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    public VM createViewModel() {
        return new ViewModelProvider(this).get(getViewModelClass());
    }

    /**
     * For view models that take constructor arguments.
     */
    public final VM obtainViewModel(ViewModelProvider.Factory factory) {
        return new ViewModelProvider(this, factory).get(getViewModelClass());
    }

    public final VM getViewModel() {
        return viewModel;
    }

    public static <V extends BaseViewModel> V getViewModel(BaseVmActivity<V> activity) {
        return activity.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = createViewModel();
        initView();
        initParams(savedInstanceState);
        observeViewModel();
    }

    /**
     * Default error callback: shows and logs the error message, if there is one.
     */
    public void onError(Resource resource) {
        if (!TextUtils.isEmpty(resource.getErrorMessage())) {
            ToastUtil.show(resource.getErrorMessage());
            Logger3.log("error", resource.getErrorMessage());
        }
    }

    public void observe(MutableLiveData liveData, Function1 success) {
        observe$default(this, liveData, success, null, false, 12, null);
    }

    public void observe(MutableLiveData liveData, Function1 success, Function1 error) {
        observe$default(this, liveData, success, error, false, 8, null);
    }

    /**
     * success gets the data of each success that carries data, error each failed Resource. With
     * needShowLoading the loading indicator follows the Resource's state.
     */
    public void observe(MutableLiveData liveData, Function1 success, Function1 error, boolean needShowLoading) {
        liveData.observe(this, new ResourceStateObserver(this, needShowLoading, liveData, success, error));
    }

    /**
     * Default-argument bridge. mask bits: 2 ignores the data, 4 uses onError, 8 shows loading.
     */
    public static void observe$default(BaseVmActivity activity, MutableLiveData liveData, Function1 success, Function1 error, boolean needShowLoading, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observe");
        }
        if ((mask & 2) != 0) {
            success = EmptySuccessCallback.INSTANCE;
        }
        if ((mask & 4) != 0) {
            error = resource -> {
                activity.onError((Resource) resource);
                return Unit.INSTANCE;
            };
        }
        if ((mask & 8) != 0) {
            needShowLoading = true;
        }
        activity.observe(liveData, success, error, needShowLoading);
    }
}
