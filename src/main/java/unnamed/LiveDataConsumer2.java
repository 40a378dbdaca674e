/*
 * Consumer that passes each received Payload, together with the view model's result LiveData, to
 * EditHeaderViewModel.postSuccess.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class LiveDataConsumer2<T> implements Consumer<Payload> {
    public final EditHeaderViewModel owner;

    public LiveDataConsumer2(EditHeaderViewModel editHeaderViewModel) {
        this.owner = editHeaderViewModel;
    }

    @Override
    public final void accept(Payload payload) {
        EditHeaderViewModel editHeaderViewModel = this.owner;
        EditHeaderViewModel.postSuccess(editHeaderViewModel, editHeaderViewModel.getResultLiveData(), payload);
    }
}
