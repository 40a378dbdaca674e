package unnamed;

import com.obnotro.seeme.http.exception.ResponseThrowable;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the presenters' requests: turns the failure into a ResponseThrowable and hands
 * its code and message to onError.
 */
public abstract class BaseCallback implements Consumer<Throwable> {
    @Override
    public void accept(Throwable e) {
        ResponseThrowable throwable = e instanceof ResponseThrowable ? (ResponseThrowable) e : ExceptionHandle.handleException(e);
        onError(throwable.getCode(), throwable.getMessage());
    }

    public void onError(int code, String message) {
    }
}
