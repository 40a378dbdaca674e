/*
 * RxJava hook bound to a MainViewModel. When it receives a Disposable, it ignores it and calls
 * MainViewModel.postEmptyFor with that view model's gift-list LiveData.
 */
package unnamed;

import com.obnotro.seeme.mvvm.main.MainViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class MainViewModelConsumer<T> implements Consumer<Disposable> {
  public final MainViewModel this$0;

  public  MainViewModelConsumer(MainViewModel mainViewModel) {
    this.this$0 = mainViewModel;
  }

  @Override
  public final void accept(Disposable disposable) {
    MainViewModel.postEmptyFor(this.this$0 ,this.this$0.getGiftListLiveData());
  }
}
