/*
 * Dialog base subclass whose protected constructor passes null to DialogBase.
 */
package unnamed;

public class FacebookDialogBase2 extends DialogBase {
    protected FacebookDialogBase2() {
        super(null);
    }
}
