/*
 * Joins Transformer and KProperty into one interface, adding no members.
 */
package unnamed;

import kotlin.reflect.KProperty;

import com.google.android.datatransport.Transformer;

public interface ConvertibleOperator<T, V> extends Transformer<T, V>, KProperty<V> {
}
