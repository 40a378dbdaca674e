/*
 * An RxJava Consumer of Disposable that, on each accept, calls ViewModelHolder.addDisposable with
 * the captured holder and that holder's getDisposables() result.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ResultConsumer2<T> implements Consumer<Disposable> {
    public final ViewModelHolder viewModelHolder;

    @Override
    public final void accept(Disposable disposable) {
        ViewModelHolder holder = this.viewModelHolder;
        ViewModelHolder.addDisposable(holder, holder.getDisposables());
    }


    public ResultConsumer2(ViewModelHolder viewModelHolder){
        this.viewModelHolder = viewModelHolder;
    }


}
