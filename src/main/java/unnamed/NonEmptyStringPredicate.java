package unnamed;

import android.text.TextUtils;

/**
 * Returns true only for non-null strings that have at least one character.
 */
public final class NonEmptyStringPredicate implements StringPredicate {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    @Override
    public final boolean test(String s) {
        return !TextUtils.isEmpty(s);
    }
}
