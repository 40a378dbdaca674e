package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * An HTTP authentication mechanism that never authenticates.
 */
public final class NullAuthenticator {
  /**
   * Returning null tells OkHttp not to retry, so the 401 response is passed back unchanged.
   */
  public static Request authenticate(Route route, Response response) throws IOException {
    return null;
  }
}
