/*
 * Maps each transfer state's ordinal to a small case number: COMPLETED 1, FAILED 2, CANCELED 3.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class TransferStateMappings {
    /**
     * The array is sized to all states, so a lookup by any state's ordinal stays in range, and
     * every unlisted state reads 0.
     */
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = new int[TransferState.values().length];

    static {
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.COMPLETED.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.FAILED.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.CANCELED.ordinal()] = 3;
    }
}
