package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface Subscribable {

	/**
	 * Implementers must return a set, never null.
	 */
	@NonNull
	Set<Subscription> getSubscriptions();
}
