package unnamed;

import android.content.Intent;

/**
 * Handles the result of an activity it started; true when the result was its own.
 */
public interface ActivityHost {
    boolean handleActivityResult(int resultCode, Intent data);
}
