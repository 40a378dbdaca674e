/*
 * Marks a Kotlin function type that takes five parameters and returns R; it declares no invoke
 * method of its own.
 */
package unnamed;

import kotlin.Function;

public interface Function6<P1, P2, P3, P4, P5, R> extends Function<R> {
}
