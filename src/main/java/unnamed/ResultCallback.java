/*
 * Callback taking a boolean outcome, two strings and two ints.
 */
package unnamed;

public interface ResultCallback {
    void onResult(boolean code, String result, int firstValue, int secondValue, String error);
}
