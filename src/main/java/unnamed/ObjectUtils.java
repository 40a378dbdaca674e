/*
 * Static helpers for argument checks, null-tolerant equality and three-way comparison, plus a
 * shared BiPredicate that tests equality through equals.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;

public final class ObjectUtils
{
    /**
     * Accepts only values above zero; 0 or negatives throw with a message like "count > 0 required
     * but it was 0".
     */
    public static long requirePositiveLong(final long n, final String str) {
        if (n <= 0L) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + n);
        }
        return n;
    }
    
    public static boolean equals(final Object o, final Object obj) {
        // Identical references, including two nulls, are equal; otherwise a null first argument
        // gives false and a non-null one delegates to its equals.
        return o == obj || (o != null && o.equals(obj));
    }
    
    public static int requirePositiveInt(final int n, final String str) {
        if (n <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + n);
        }
        return n;
    }
    
    public static <T> T requireNonNull(final T t, final String s) {
        if (t == null) {
            throw new NullPointerException(s);
        }
        return t;
    }
    
    /**
     * Compares directly rather than subtracting, so extreme values cannot overflow:
     * compare(Integer.MIN_VALUE, 1) gives -1.
     */
    public static int compare(final int n, final int n2) {
        int n3 = 0;
        if (n < n2) {
            n3 = -1;
        }
        else if (n > n2) {
            n3 = 1;
        }
        return n3;
    }
    
    public static int compare(final long n, final long n2) {
        int n3 = 0;
        if (n < n2) {
            n3 = -1;
        }
        else if (n > n2) {
            n3 = 1;
        }
        return n3;
    }
    
    public static <T> BiPredicate<T, T> identityPredicate() {
        // One shared instance serves every type argument; the cast is unchecked because the
        // predicate only uses Object.equals.
        return (BiPredicate<T, T>)ObjectUtils.IDENTITY_PREDICATE;
    }
    
    public static final BiPredicate<Object, Object> IDENTITY_PREDICATE;
    
    static {
        IDENTITY_PREDICATE = new EqualsPredicate();
    }
    
    static final class EqualsPredicate implements BiPredicate<Object, Object>
    {
        public EqualsPredicate() {
        }

        @Override
        public boolean test(final Object o, final Object o2) {
            return ObjectUtils.equals(o, o2);
        }
    }
}
