/*
 * Single-method callback whose onCancel signals that something was cancelled.
 */
package unnamed;

public interface CancelListener {

    void onCancel();

}
