/*
 * Holds a fixed table of ten int values in unsorted order.
 */
package unnamed;

public final class ValueTable extends BaseTable {

    public static final int[] values = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
