/*
 * Bit flags with values 0, 1 and 2. fromBits returns every flag whose bit overlaps the mask.
 */
package unnamed;

import java.util.EnumSet;

public enum ModeFlags {
    None(0L),
    Enabled(1L),
    RequireConfirm(2L);

    public static final EnumSet<ModeFlags> ALL = EnumSet.allOf(ModeFlags.class);
    public final long mValue;

    ModeFlags(long value) {
        this.mValue = value;
    }

    public static EnumSet<ModeFlags> fromBits(long bits) {
        EnumSet<ModeFlags> result = EnumSet.noneOf(ModeFlags.class);
        for (ModeFlags flag : ALL) {
            // None has value 0, so it never matches. E.g. fromBits(3) gives {Enabled,
            // RequireConfirm}, and fromBits(0) gives an empty set.
            if ((flag.getValue() & bits) != 0L) {
                result.add(flag);
            }
        }
        return result;
    }

    public long getValue() {
        return this.mValue;
    }
}
