// Stand-in for AndroidVideoCache 2.7 (com.danikula.videocache), not served by any registry here: only the members this app calls.
package com.danikula.videocache;

import android.content.Context;

/**
 * Gives the player the URL to play a video from. No local proxy runs here: the player streams the
 * original URL, so the builder's cache limits have nothing to bound.
 */
public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    /**
     * Nothing is cached here, so every video is streamed from its url.
     */
    public boolean isCached(String url) {
        return false;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
