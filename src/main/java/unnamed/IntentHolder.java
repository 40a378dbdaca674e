/*
 * Marker-typed holder exposing a single public, mutable Intent field.
 */
package unnamed;

import android.content.Intent;

public class IntentHolder implements BaseMarker {
    public Intent intent;
}
