/*
 * Splits an input into ranges around matches found by the sequence's match function, one range per
 * step, computing each range lazily and only once. hasNext and next both fill nextItem through
 * calcNext; next then clears it so that the following call computes the next range.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Walks the ranges between the matches of a MatchSequence, at most limit of them when limit is
 * positive; the last range runs to the end of the input.
 */
public final class MatchIterator implements Iterator<IntRange> {
    public final MatchSequence sequence;
    // -1: not computed yet, 0: done, 1: nextItem is ready
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRange nextItem;
    public int counter;

    public MatchIterator(MatchSequence sequence) {
        this.sequence = sequence;
        CharSequence input = MatchSequence.getInput(sequence);
        // The start index is clamped into 0..length, so a negative start begins at 0.
        this.currentStartIndex = RangesKt.coerceIn(MatchSequence.getStartIndex(sequence), 0, input.length());
        this.nextSearchIndex = this.currentStartIndex;
    }

    public void calcNext() {
        CharSequence input = MatchSequence.getInput(this.sequence);
        // A negative search index means the final range was already given out, so the iterator is
        // done.
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        int limit = MatchSequence.getLimit(this.sequence);
        // The counter counts ranges given out. With limit 2 on "a,b,c" split at commas, the first
        // range is 0..0 and the second runs to the end, 2..4 ("b,c").
        if ((limit > 0 && ++this.counter >= limit) || this.nextSearchIndex > input.length()) {
            this.nextItem = new IntRange(this.currentStartIndex, input.length() - 1);
            this.nextSearchIndex = -1;
        } else {
            Function2<CharSequence, Integer, Pair<Integer, Integer>> nextMatch = MatchSequence.getNextMatchFunction(this.sequence);
            // The match function returns the match's index and length, or null when nothing more
            // matches.
            Pair<Integer, Integer> match = nextMatch.invoke(input, this.nextSearchIndex);
            if (match == null) {
                this.nextItem = new IntRange(this.currentStartIndex, input.length() - 1);
                this.nextSearchIndex = -1;
            } else {
                int index = match.getFirst();
                int length = match.getSecond();
                // The range ends just before the match. For "a,b,c" starting at 0 with a comma at
                // 1, this gives 0..0, and the next range starts at 2.
                this.nextItem = RangesKt.until(this.currentStartIndex, index);
                this.currentStartIndex = index + length;
                // After an empty match the search moves one character on, so the same spot is not
                // matched again forever.
                this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public IntRange next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }
}
