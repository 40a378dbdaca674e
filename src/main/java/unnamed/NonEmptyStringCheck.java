/*
 * Shared singleton predicate that accepts a string only when it is neither null nor zero-length,
 * checked with TextUtils.isEmpty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * A predicate checking for non-empty strings.
 */
public final class NonEmptyStringCheck implements StringPredicate {
    public static final NonEmptyStringCheck INSTANCE = new NonEmptyStringCheck();

    @Override
    public final boolean test(String s) {
        return !TextUtils.isEmpty(s);
    }
}
