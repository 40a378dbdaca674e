/*
 * Holds one wait-before-next-request duration as a LogResponse value, with equality, hashing and
 * text built only from that number.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogResponse;

public final class LogWaitResponse extends LogResponse {

	public final long nextRequestWaitMillis;

	public LogWaitResponse(long nextRequestWaitMillis) {
		this.nextRequestWaitMillis = nextRequestWaitMillis;
	}

	@Override
	public long getNextRequestWaitMillis() {
		return nextRequestWaitMillis;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Matches any LogResponse with the same getNextRequestWaitMillis value, not only another
		// LogWaitResponse.
		if (o instanceof LogResponse) {
			LogResponse response = (LogResponse) o;
			return nextRequestWaitMillis == response.getNextRequestWaitMillis();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit value into an int by XORing its high and low halves, then XORs the
		// result with the constant 1000003.
		return 1000003 ^ (int) (nextRequestWaitMillis ^ (nextRequestWaitMillis >>> 32));
	}

	@Override
	public String toString() {
		return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
	}
}
