/*
 * Keeps constant lookup tables and a linear membership test over char arrays; digitAlphabet and
 * lookupCodes both hold twenty entries.
 */
package unnamed;

public final class CharLookup extends BaseUtils {
    public static final char[] digitAlphabet = "0123456789-$:/.+ABCD".toCharArray();
    public static final int[] lookupCodes = {3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
    public static final char[] letters = {'A', 'B', 'C', 'D'};

    public static boolean contains(char[] array, char c) {
        // A null array is treated as empty, so the method returns false instead of throwing.
        if (array != null) {
            for (char item : array) {
                if (item == c) {
                    return true;
                }
            }
        }
        return false;
    }
}
