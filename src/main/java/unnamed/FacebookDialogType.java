/*
 * Dialog feature with a single constant, LIKE_DIALOG; getAction returns a fixed action string and
 * getMinVersion returns the number given to the constant's constructor.
 */
package unnamed;

import com.facebook.internal.DialogFeature;

@Deprecated
public enum FacebookDialogType implements DialogFeature {
    LIKE_DIALOG(20140701);
    
    public int requestCode;

    FacebookDialogType(int value) {
        this.requestCode = value;
    }

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.LIKE_DIALOG";
    }

    @Override
    public int getMinVersion() {
        return this.requestCode;
    }
}
