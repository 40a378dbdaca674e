/*
 * Callback with one method, which is handed a single ResultValue.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(ResultValue result);
}
