package unnamed;

public enum DialogButton {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    public static final Companion Companion = new Companion();
    /**
     * index follows declaration order 0, 1, 2. A new constant also needs its own case in
     * fromIndex.
     */
    public final int index;

    /**
     * Companion object for [DialogButton]
     * */
    public static final class Companion {
        /**
         * Associate index to a [DialogButton]
         *
         * @throws [IndexOutOfBoundsException] if index is not in the range of [0..2]
         */
        public final DialogButton fromIndex(int index) {
            switch (index) {
                case 0:
                    return POSITIVE;
                case 1:
                    return NEGATIVE;
                case 2:
                    return NEUTRAL;
                default:
                    // Any value outside 0..2 throws rather than returning null.
                    throw new IndexOutOfBoundsException(index + " is not an action button index.");
            }
        }
    }

    public final int getIndex() {
        return this.index;
    }

    private DialogButton(int index) {
        this.index = index;
    }
}
