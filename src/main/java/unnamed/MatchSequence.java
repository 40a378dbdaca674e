/*
 * A sequence of index ranges over a character input. It stores the input, a start index, a limit
 * and a function that, given the input and a position, yields a pair for the next match. Iterating
 * hands the sequence itself to a fresh MatchIterator.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.Pair;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;

public final class MatchSequence implements Sequence<IntRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> nextMatchFunction;

    @Override
    public Iterator<IntRange> iterator() {
        // Builds a new iterator on each call; all of them read this same sequence's fields.
        return new MatchIterator(this);
    }

    /**
     * Static accessors that take the sequence as an explicit argument.
     */
    public static final int getStartIndex(MatchSequence $this) {
        return $this.startIndex;
    }

    public static final int getLimit(MatchSequence $this) {
        return $this.limit;
    }

    public static final Function2 getNextMatchFunction(MatchSequence $this) {
        return $this.nextMatchFunction;
    }

    public static final CharSequence getInput(MatchSequence $this) {
        return $this.input;
    }

    public MatchSequence(CharSequence input, int startIndex, int limit,
            Function2<? super CharSequence, ? super Integer, Pair<Integer, Integer>> nextMatchFunction) {
        // A null input or function fails with NullPointerException, and the function is reported
        // under the name getNextMatch.
        IntrinsicsKt.checkParameterNotNull(input, "input");
        IntrinsicsKt.checkParameterNotNull(nextMatchFunction, "getNextMatch");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        // The unchecked cast narrows the wildcard bounds to the field's exact type. This holds
        // because a function that accepts supertypes of CharSequence and Integer also accepts
        // those types.
        this.nextMatchFunction = (Function2<CharSequence, Integer, Pair<Integer, Integer>>) nextMatchFunction;
    }
}
