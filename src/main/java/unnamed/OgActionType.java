/*
 * Facebook dialog feature for the Open Graph action publish dialog, which reports that action
 * string and the minimum protocol version held in its constant.
 */
package unnamed;

import com.facebook.internal.DialogFeature;

public enum OgActionType implements DialogFeature
{
    OG_ACTION_DIALOG(20130618);

    public int code;

    private OgActionType(int n2) {
        this.code = n2;
    }

    @Override
    public int getMinVersion() {
        return this.code;
    }

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.OGACTIONPUBLISH_DIALOG";
    }
}
