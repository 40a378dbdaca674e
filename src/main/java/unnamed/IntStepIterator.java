/*
 * A Kotlin IntIterator over start, start+step and onward to last, for positive or negative steps.
 * It stops only when a produced value equals last, so last must be start plus a whole number of
 * steps; for example, 1 to 7 by 2 yields 1, 3, 5, 7.
 */
package unnamed;

import kotlin.collections.IntIterator;
import java.util.NoSuchElementException;

public final class IntStepIterator extends IntIterator {
	public final int step;
	public final int last;
	public boolean hasMore;
	public int next;

	public IntStepIterator(int start, int end, int step) {
		this.step = step;
		this.last = end;
		if (step > 0) {
			this.hasMore = start <= end;
		} else {
			this.hasMore = start >= end;
		}

		// An empty range, such as 5 to 1 with step 1, starts with nothing to give, and nextInt
		// then throws NoSuchElementException.
		this.next = this.hasMore ? start : this.last;
	}

	public boolean hasNext() {
		return this.hasMore;
	}

	public int nextInt() {
		int value = this.next;
		if (value == this.last) {
			if (!this.hasMore) {
				throw new NoSuchElementException();
			}

			this.hasMore = false;
		} else {
			this.next += this.step;
		}

		return value;
	}
}
