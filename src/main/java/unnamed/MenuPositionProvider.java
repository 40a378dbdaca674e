package unnamed;

/**
 * A view of a chat keyboard screen that stays in place or moves with the keyboard: its id, and
 * how far it moves.
 */
public interface MenuPositionProvider {
    boolean isSticky();

    int getPosition(boolean isTop, int barSize);

    int getId();

    int getOffset(int barSize);

    final class Defaults {
        private Defaults() {
        }

        public static boolean isSticky(MenuPositionProvider provider) {
            return false;
        }

        /**
         * At the top it stays at 0; otherwise it moves up by the bar's size plus its offset.
         */
        public static int getPosition(MenuPositionProvider provider, boolean isTop, int barSize) {
            return isTop ? 0 : -(barSize + provider.getOffset(barSize));
        }
    }
}
