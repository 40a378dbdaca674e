/*
 * Serves the 26 uppercase letters A to Z as one-character strings, each reporting a width of 1.
 */
package unnamed;

public final class AlphabetSource2 implements AlphabetSource {
    private static final String sCharacterSet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Override
    public int getCount() {
        return sCharacterSet.length();
    }

    @Override
    public String getLetter(int position) {
        // Valid positions are 0 to 25; position 26 or above, or a negative one, makes substring
        // throw.
        return sCharacterSet.substring(position, position + 1);
    }

    @Override
    public int getWidth(int position) {
        return 1;
    }
}
