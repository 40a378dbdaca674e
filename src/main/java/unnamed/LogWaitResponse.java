package unnamed;

public final class LogWaitResponse extends IIIlIllIIIlIIll {

	public final long nextRequestWaitMillis;

	public LogWaitResponse(long nextRequestWaitMillis) {
		this.nextRequestWaitMillis = nextRequestWaitMillis;
	}

	@Override
	public long IllIlllIllIllIl() {
		return nextRequestWaitMillis;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Matches any IIIlIllIIIlIIll with the same IllIlllIllIllIl value, not only another
		// LogWaitResponse.
		if (o instanceof IIIlIllIIIlIIll) {
			IIIlIllIIIlIIll response = (IIIlIllIIIlIIll) o;
			return nextRequestWaitMillis == response.IllIlllIllIllIl();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the long to an int the way Long.hashCode does, then XORs with 1000003.
		return 1000003 ^ (int) (nextRequestWaitMillis ^ (nextRequestWaitMillis >>> 32));
	}

	@Override
	public String toString() {
		return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
	}
}
