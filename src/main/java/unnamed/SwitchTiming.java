/*
 * Enumerates three switch timings, in ordinal order: IMMEDIATE, BOUNDARY, END.
 */
package unnamed;

public enum SwitchTiming {

    IMMEDIATE,
    BOUNDARY,
    END
}
