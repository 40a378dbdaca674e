/*
 * Observes a LiveData of Resource values. It drives the activity's loading indicator and routes
 * each update to a success or failure callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ResourceStateObserver implements Observer {
    public final BaseVmActivity $activity;
    public final boolean $autoHideLoading;
    public final MutableLiveData $this_observeResource;
    public final Function1 $onFailure;
    public final Function1 $onSuccess;

    public ResourceStateObserver(BaseVmActivity activity, boolean autoHideLoading, MutableLiveData this_observeResource, Function1 onSuccess, Function1 onFailure) {
        $activity = activity;
        $autoHideLoading = autoHideLoading;
        $this_observeResource = this_observeResource;
        $onSuccess = onSuccess;
        $onFailure = onFailure;
    }

    public final void onChanged(Resource it) {
        // The indicator key is the observed LiveData's hashCode as text, so show and hide for the
        // same source match. A state that is neither loading, failed nor success leaves the
        // indicator as it is.
        if ($autoHideLoading) {
            if (it.isLoading()) {
                this.$activity.showLoading(String.valueOf(this.$this_observeResource.hashCode()));
            } else if (it.isFailed() || it.isSuccess()) {
                this.$activity.hideLoading(String.valueOf(this.$this_observeResource.hashCode()));
            }
        }

        if (it.isSuccess()) {
            Object data = it.getData();
            // A success with null data calls neither callback.
            if (data != null) {
                $onSuccess.invoke(data);
            }
        } else if (it.isFailed()) {
            Function1 onFailure = $onFailure;
            // The failure callback gets the whole Resource, not only its data.
            onFailure.invoke(it);
        }
    }

    /**
     * This is the raw Observer entry point. It casts to Resource, so any other value throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((Resource) o);
    }
}
