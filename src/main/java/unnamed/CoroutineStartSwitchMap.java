/*
 * Lookup tables that turn each kotlinx CoroutineStart constant's ordinal into a small case number,
 * from 1 for DEFAULT to 4 for LAZY, so a switch can branch on these fixed numbers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class CoroutineStartSwitchMap {
    /**
     * The array is sized by the enum's length, so any ordinal indexes in range, and a constant
     * that is not assigned here maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode = new int[CoroutineStart.values().length];
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode$;

    static {
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStart.DEFAULT.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStart.ATOMIC.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStart.LAZY.ordinal()] = 4;
        // This second table gets the same four mappings as the first.
        $SwitchMap$unnamed$CoroutineStartMode$ = new int[CoroutineStart.values().length];
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStart.DEFAULT.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStart.ATOMIC.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStart.LAZY.ordinal()] = 4;
    }
}
