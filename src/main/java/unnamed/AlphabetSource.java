package unnamed;

/**
 * Letters shown one per position, with the width each takes.
 */
public interface AlphabetSource {
    int getCount();

    String getLetter(int position);

    int getWidth(int position);
}
