/*
 * Two lookup tables indexed by TransferState ordinal. Each maps a few states to case numbers
 * starting at 1, and every state not listed keeps 0.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class TransferStateSwitchMaps {
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = new int[TransferState.values().length];
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState$;

    static {
        // Because the index comes from ordinal() when the class loads, the tables follow the
        // enum's current order. This table maps COMPLETED, FAILED and CANCELED to 1, 2 and 3.
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.COMPLETED.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.FAILED.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.CANCELED.ordinal()] = 3;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState$ = new int[TransferState.values().length];
        // The second table also covers IN_PROGRESS: COMPLETED is 1, IN_PROGRESS 2, FAILED 3 and
        // CANCELED 4.
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState$[TransferState.COMPLETED.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState$[TransferState.IN_PROGRESS.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState$[TransferState.FAILED.ordinal()] = 3;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState$[TransferState.CANCELED.ordinal()] = 4;
    }
}
