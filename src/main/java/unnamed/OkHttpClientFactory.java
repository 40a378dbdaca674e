package unnamed;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client image loads go through.
 */
public final class OkHttpClientFactory {
    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder().build();
    }
}
