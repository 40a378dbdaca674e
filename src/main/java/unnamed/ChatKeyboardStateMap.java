/*
 * Maps each RecordingAction constant's ordinal to a fixed case number from 1 to 6, so a switch can
 * branch on these numbers whatever order the enum's constants are declared in.
 */
package unnamed;

import cn.ralsavik.keyboard.ChatKeyboardView;

public final class ChatKeyboardStateMap {
    /**
     * Sized to the enum's constant count. A constant with no entry in the static block keeps 0,
     * which matches none of the cases.
     */
    public static final int[] $SwitchMap$cn$ralsavik$keyboard$ChatKeyboardView$IlIlllIIIlI = new int[ChatKeyboardView.RecordingAction.values().length];

    static {
        $SwitchMap$cn$ralsavik$keyboard$ChatKeyboardView$IlIlllIIIlI[ChatKeyboardView.RecordingAction.START.ordinal()] = 1;
        $SwitchMap$cn$ralsavik$keyboard$ChatKeyboardView$IlIlllIIIlI[ChatKeyboardView.RecordingAction.RESTORE.ordinal()] = 2;
        $SwitchMap$cn$ralsavik$keyboard$ChatKeyboardView$IlIlllIIIlI[ChatKeyboardView.RecordingAction.READY_CANCEL.ordinal()] = 3;
        $SwitchMap$cn$ralsavik$keyboard$ChatKeyboardView$IlIlllIIIlI[ChatKeyboardView.RecordingAction.CANCELED.ordinal()] = 4;
        $SwitchMap$cn$ralsavik$keyboard$ChatKeyboardView$IlIlllIIIlI[ChatKeyboardView.RecordingAction.COMPLETE.ordinal()] = 5;
        $SwitchMap$cn$ralsavik$keyboard$ChatKeyboardView$IlIlllIIIlI[ChatKeyboardView.RecordingAction.PERMISSION_NOT_GRANTED.ordinal()] = 6;
    }
}
