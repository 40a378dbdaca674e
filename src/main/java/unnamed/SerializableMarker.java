/*
 * Adds nothing to Serializable; types implementing it are serializable through it.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
