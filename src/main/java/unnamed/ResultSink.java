/*
 * Declares done and error queries, tryEnter and release(missed), and deliver, which passes a T
 * value to an Rx Observer of U.
 */
package unnamed;

import io.reactivex.Observer;

public interface ResultSink<T, U> {
    boolean done();

    Throwable error();

    int release(int missed);

    boolean tryEnter();

    void deliver(Observer<? super U> observer, T value);
}
