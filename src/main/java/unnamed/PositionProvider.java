package unnamed;

/**
 * Names a scrolling content view of a keyboard screen (by id) and how far it moves when the
 * keyboard or a panel opens below it.
 */
public interface PositionProvider {

    int getRecyclerViewId();

    /**
     * The distance the content moves, given the default distance (the keyboard or panel height).
     */
    int toRelativePosition(int position);

    boolean isEnabled();

    int resolvePosition(boolean adjust, int position);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean isEnabled(PositionProvider provider) {
            return true;
        }

        /**
         * The provider's own distance when adjusting, else the default one unchanged.
         */
        public static int resolvePosition(PositionProvider provider, boolean adjust, int position) {
            return adjust && provider.isEnabled() ? provider.toRelativePosition(position) : position;
        }
    }
}
