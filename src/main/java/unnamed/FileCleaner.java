package unnamed;

/**
 * Cleans up files; reset starts it over.
 */
public abstract class FileCleaner {
    public abstract void reset();

    public static void reset(FileCleaner cleaner) {
        cleaner.reset();
    }
}
