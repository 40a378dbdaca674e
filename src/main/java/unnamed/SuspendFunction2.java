/*
 * Two-argument function interface that redeclares Kotlin Function2's invoke with named parameters.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;

public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
   R invoke(P1 first, P2 second);
}
