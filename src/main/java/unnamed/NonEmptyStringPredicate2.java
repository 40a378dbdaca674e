/*
 * A shared, stateless predicate that passes a string only when it is neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;

public final class NonEmptyStringPredicate2 implements StringPredicate {

    @Override
    public final boolean test(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static final NonEmptyStringPredicate2 INSTANCE = new NonEmptyStringPredicate2();
}
