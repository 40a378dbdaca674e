/*
 * Consumer that requests Long.MAX_VALUE items on a Subscription, giving the publisher unbounded
 * demand.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;

public enum NoTimeoutConsumer implements Consumer<Subscription> {

    INSTANCE;

    @Override
    public void accept(Subscription subscription) throws Exception {
        subscription.request(Long.MAX_VALUE);
    }
}
