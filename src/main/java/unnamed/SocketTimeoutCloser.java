/*
 * Okio timeout bound to one socket. When the timeout fires, it closes the socket so that blocked
 * reads or writes fail. It reports the timeout as a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import okio.AsyncTimeout;

public final class SocketTimeoutCloser extends AsyncTimeout {

    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        // initCause keeps the given IOException in the chain. With a null cause the exception has
        // no cause.
        InterruptedIOException ioe = new SocketTimeoutException("timeout");
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override
    public void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            SocketHelper.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError that SocketHelper recognises is logged like other close failures,
            // and any other AssertionError is rethrown.
            if (!SocketHelper.isAndroidGetsocknameError(e)) throw e;
            SocketHelper.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }

}
