package unnamed;

/**
 * Gives the key a preference property is stored under.
 */
public interface PreferenceKeyProvider {
    String getPreferenceKey();
}
