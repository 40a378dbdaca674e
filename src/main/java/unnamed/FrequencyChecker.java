package unnamed;

import androidx.annotation.NonNull;

/**
 * Tells whether an ad is held back by its own frequency limit, the global one, or both.
 */
public interface FrequencyChecker {
    @NonNull
    Result getFrequencyLimit(@NonNull String adId);

    enum Result {
        NONE,
        SDK,
        GLOBAL,
        COMBINED
    }
}
