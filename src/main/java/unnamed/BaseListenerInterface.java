package unnamed;

import org.aspectj.lang.reflect.CodeSignature;

/**
 * Marker type that adds no methods to CodeSignature.
 */
public interface BaseListenerInterface extends CodeSignature {
}
