package unnamed;

import com.obnotro.seeme.http.exception.ApiException;
import com.obnotro.seeme.http.exception.ResponseThrowable;

import retrofit2.HttpException;

/**
 * Turns any error into a ResponseThrowable with a code: the server's or the app's code for an
 * ApiException, the HTTP status for an HTTP error, and UNKNOWN for anything else (no network,
 * timeouts).
 */
public class ExceptionHandle {
    public static final int UNKNOWN = 1000;

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            return new ResponseThrowable(apiException.getCode(), apiException.getMessage(), e);
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ResponseThrowable(httpException.code(), httpException.message(), e);
        }
        return new ResponseThrowable(UNKNOWN, e.getMessage(), e);
    }

    public static ResponseThrowable createApiException(int code) {
        return handleException(new ApiException(code));
    }
}
