/*
 * Table that maps TransferState ordinals to case numbers: COMPLETED to 1 and FAILED to 2. Every
 * other state stays 0, the default for an int array.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class TransferStateSwitchMap {
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = new int[TransferState.values().length];

    static {
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.COMPLETED.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.FAILED.ordinal()] = 2;
    }
}
