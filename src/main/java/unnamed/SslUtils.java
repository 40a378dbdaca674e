/*
 * Supplies TLS building blocks from platform defaults: the default hostname verifier, trust
 * managers from the default TrustManagerFactory, and an SSLContext socket factory built on those
 * managers. Each call builds a new factory and context, and checked failures are rethrown as
 * RuntimeException, or as IllegalStateException when no X509 manager is found.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** 证书帮助类 */
public class SslUtils {

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Each call creates a fresh SSLContext and fresh trust managers, so results are not
            // shared between calls.
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            SSLSocketFactory result = sslContext.getSocketFactory();
            return result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static TrustManager[] createTrustManagers() {
        try {
            return defaultTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public static X509TrustManager createTrustManager() {
        // Returns the first X509TrustManager in array order and throws if there is none.
        for (TrustManager trustManager : createTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private static TrustManager[] defaultTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory factory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory use the platform's default trusted
        // certificates.
        factory.init((KeyStore) null);
        return factory.getTrustManagers();
    }
}
