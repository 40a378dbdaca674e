package unnamed;

import android.content.Intent;

/**
 * Supplies an {@link android.content.Intent Intent}.
 */
public interface IntentProvider {
    /**
     * Implementations decide whether each call builds a new Intent or returns one they hold.
     */
    Intent getIntent();
}
