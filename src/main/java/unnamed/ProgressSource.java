/*
 * Wraps an Okio source to keep a running count of bytes read. Whenever that count changes and the
 * response body has a listener, it posts a progress notification through ProgressResponseBody's
 * handler.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public class ProgressSource extends ForwardingSource {

  public long totalBytesRead = 0;
  public long lastReportedBytes = 0;
  public final ProgressResponseBody body;

  public ProgressSource(ProgressResponseBody body, BufferedSource delegate) {
    super(delegate);
    this.body = body;
  }

  @Override public long read(@NonNull Buffer sink, long byteCount) throws IOException {
    long actualReadByteCount = super.read(sink, byteCount);

    // A result of -1 marks the end of the stream and adds nothing.
    totalBytesRead += (actualReadByteCount == -1) ? 0 : actualReadByteCount;

    // Comparing with the last reported total skips the post when a read returns 0 or -1.
    if (ProgressResponseBody.getListener(body) != null && lastReportedBytes != totalBytesRead) {
      lastReportedBytes = totalBytesRead;
      ProgressResponseBody.handler.post(new ProgressNotifier(this));
    }

    return actualReadByteCount;
  }
}
