/*
 * Stateless predicate, shared through INSTANCE, that accepts a string only when TextUtils.isEmpty
 * reports it non-empty.
 */
package unnamed;

import android.text.TextUtils;

public final class NonEmptyStringPredicate3 implements StringPredicate {
   public static final NonEmptyStringPredicate3 INSTANCE;

   @Override
   public final boolean test(String v) {
      // XOR with true negates the result, so null and "" both give false.
      return true ^ TextUtils.isEmpty(v);
   }

   static {
      INSTANCE = new NonEmptyStringPredicate3();
   }
}
