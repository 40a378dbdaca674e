package unnamed;

import com.yanzhenjie.permission.Action;
/**
 * Single-method callback that receives one result of type T.
 */
public interface ResultCallback5<T> extends Action<T> {
    void onResult(T t);

    @Override
    default void onAction(T t) {
        onResult(t);
    }
}
