package unnamed;

import com.obnotro.seemeandroid.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscription to the payment check, tells the user it is under way.
 */
public final class ShowLoadingAction implements Consumer<Disposable> {
    public static final ShowLoadingAction INSTANCE = new ShowLoadingAction();

    @Override
    public final void accept(Disposable disposable) {
        ToastUtil.show(R.string.loading);
    }
}
