package unnamed;

import kotlin.collections.IntIterator;
import java.util.NoSuchElementException;

public final class IIlIllllllIlll extends IntIterator {
	public final int IlllIlIllIIIllI;
	public final int IIIIlllIIIIII;
	public boolean lIllllllIlIIIIl;
	public int next;

	public IIlIllllllIlll(int start, int end, int step) {
		this.IlllIlIllIIIllI = step;
		this.IIIIlllIIIIII = end;
		if (step > 0) {
			this.lIllllllIlIIIIl = start <= end;
		} else {
			this.lIllllllIlIIIIl = start >= end;
		}

		this.next = this.lIllllllIlIIIIl ? start : this.IIIIlllIIIIII;
	}

	public boolean hasNext() {
		return this.lIllllllIlIIIIl;
	}

	public int nextInt() {
		int value = this.next;
		if (value == this.IIIIlllIIIIII) {
			if (!this.lIllllllIlIIIIl) {
				throw new NoSuchElementException();
			}

			this.lIllllllIlIIIIl = false;
		} else {
			this.next += this.IlllIlIllIIIllI;
		}

		return value;
	}
}
