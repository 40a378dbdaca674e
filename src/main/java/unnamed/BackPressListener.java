package unnamed;

/**
 * Something that may consume the back key before the screen handles it; onBackPressed returns
 * whether it did.
 */
public interface BackPressListener {

    boolean onBackPressed();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Consumes nothing, so the screen's own back handling runs.
         */
        public static boolean handleBackPress(BackPressListener listener) {
            return false;
        }
    }
}
