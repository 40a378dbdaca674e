/*
 * Filled once at class load: an enum's ordinal selects a case number from 1 to 3, and any constant
 * not set keeps 0.
 */
package unnamed;

// Maps Polarity constants to switch case indexes.
public final class PolarityIndexMap {
    public static final int[] $SwitchMap$unnamed$Polarity = new int[Polarity.values().length];

    static {
        $SwitchMap$unnamed$Polarity[Polarity.POSITIVE.ordinal()] = 1;
        $SwitchMap$unnamed$Polarity[Polarity.NEGATIVE.ordinal()] = 2;
        $SwitchMap$unnamed$Polarity[Polarity.NEUTRAL.ordinal()] = 3;
    }
}
