/*
 * Maps ShareDialog.Mode ordinals to case numbers: AUTOMATIC to 1, WEB to 2 and NATIVE to 3, with
 * any other ordinal left at 0.
 */
package unnamed;

import com.facebook.share.widget.ShareDialog;

public class LoginModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeSelector$Mode = new int[ShareDialog.Mode.values().length];

    static {
        // Each entry has its own try, so a constant missing at runtime skips only that entry and
        // class initialization still succeeds.
        try {
            $SwitchMap$unnamed$ModeSelector$Mode[ShareDialog.Mode.AUTOMATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ModeSelector$Mode[ShareDialog.Mode.WEB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ModeSelector$Mode[ShareDialog.Mode.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
