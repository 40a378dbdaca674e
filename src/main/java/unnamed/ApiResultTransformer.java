/*
 * Unwraps HTTP responses of type ApiResponse3 into their data payload for RxJava streams. Error
 * codes, missing bodies and any other failure become exceptions passed through
 * ExceptionHandle.handleException.
 */
package unnamed;

import com.obnotro.seeme.http.exception.ApiException;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * @Describe 对http返回结果进行处理转化
 */
public class ApiResultTransformer {
    public static <T> ObservableTransformer<ApiResponse3<T>, T> unwrapApiResponse() {
        // flatMap emits the payload or throws. onErrorResumeNext then maps every error, whether
        // from upstream or from the unwrapping, into the form produced by ExceptionHandle.
        return upstream -> upstream.flatMap(new DataUnwrapper<>())
                .onErrorResumeNext(new ErrorMapper<>());
    }

    private static class DataUnwrapper<T>
            implements Function<ApiResponse3<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(ApiResponse3<T> data) throws Exception {
            if (data == null) {
                throw new ApiException(1210);
            }
            int status = data.getCode();
            String message = data.getMsg();
            // Any non-zero code counts as failure and carries the server message. A null response,
            // or null data with code 0, uses code 1210.
            if (status != 0) {
                throw new ApiException(status, message);
            }
            if (data.getData() == null) {
                throw new ApiException(1210);
            }

            return Observable.just(data.getData());
        }
    }

    private static class ErrorMapper<T>
            implements Function<Throwable, ObservableSource<? extends T>> {
        @Override
        public ObservableSource<? extends T> apply(Throwable error) throws Exception {
            return Observable.error(ExceptionHandle.handleException(error));
        }
    }
}
