package unnamed;

/**
 * Its one constant pairs a fixed action string with its request code.
 */
@Deprecated
public enum FacebookDialogType implements PlatformDialogFeature {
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
    public int getRequestCode() {
        return this.requestCode;
    }
}
