package unnamed;

/**
 * A library's name and version, as listed in a user-agent string.
 */
public interface VersionedLibrary {
    String getName();

    String getVersion();
}
