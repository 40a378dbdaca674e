package unnamed;

public final class CoroutineStartSwitchMap {
    /**
     * Maps each start mode's ordinal to case 1–4, and any ordinal not listed stays 0.
     */
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode = new int[CoroutineStartMode.values().length];
    public static final int[] $SwitchMap$unnamed$CoroutineStartMode$;

    static {
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStartMode.DEFAULT.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStartMode.ATOMIC.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStartMode.UNDISPATCHED.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineStartMode[CoroutineStartMode.LAZY.ordinal()] = 4;
        // Second table with identical values; both are filled from ordinal() at class load, so
        // they follow the enum's order.
        $SwitchMap$unnamed$CoroutineStartMode$ = new int[CoroutineStartMode.values().length];
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStartMode.DEFAULT.ordinal()] = 1;
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStartMode.ATOMIC.ordinal()] = 2;
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStartMode.UNDISPATCHED.ordinal()] = 3;
        $SwitchMap$unnamed$CoroutineStartMode$[CoroutineStartMode.LAZY.ordinal()] = 4;
    }
}
