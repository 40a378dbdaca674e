/*
 * Implementers expose their Reactive Streams subscriptions as a set annotated never null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;
import org.reactivestreams.Subscription;

public interface Subscribable {

	@NonNull
	Set<Subscription> getSubscriptions();
}
