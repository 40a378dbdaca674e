/*
 * Resolves a host to an IP through DNS over HTTPS and caches one address, with its lookup time and
 * TTL, in IPModel. getResolvedUrl reads that cache and calls resolveDns when the address is
 * missing or near expiry. resolveDns sends the query on the shared OkHttp client, and its callback
 * rewrites IPModel. Callers get an empty string whenever no usable address is cached, so the first
 * call normally returns empty.
 */
package unnamed

import android.text.TextUtils

import com.obnotro.seeme.http.dns.IPModel

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object DnsResolver {
    private val okHttpClientLazy: Lazy<OkHttpClient> = lazy { initOkHttpClient() }

    fun prefetchHost(host: String) {
        resolveDns(host)
    }

    /**
     * The cache age is judged in seconds. With timestamp 1000 and ttl 300, a time below 1285
     * returns the cached value without a lookup. From 1285 to 1299 it refreshes in the background
     * and still returns that value. At 1300 or later it refreshes and returns empty.
     */
    fun getResolvedUrl(url: String): String {
        var host = url.extractHost()
        if (TextUtils.isEmpty(IPModel.ipAddress)) {
            resolveDns(host)
            return ""
        } else {
            val nowSeconds = (System.currentTimeMillis() / 1000).toInt()
            if (nowSeconds < IPModel.timestamp + IPModel.ttl - 15) {
                // skip
                return IPModel.ipAddress
            }
            if (nowSeconds < IPModel.timestamp + IPModel.ttl) {
                // resolve
                resolveDns(host)
                return IPModel.ipAddress
            }
            // resolve
            resolveDns(host)
            return ""
        }
    }

    // Strips an http(s) scheme and any path, leaving the host part
    fun String?.extractHost(): String {
        if (this != null) {
            var host = trim { it <= ' ' }
            val lowerHost = host.toLowerCase()
            if (lowerHost.startsWith("http://")) {
                val slashIndex = host.indexOf("/", 8)
                host = if (slashIndex > 7) host.substring(7, slashIndex) else host.substring(7)
            } else if (lowerHost.startsWith("https://")) {
                val slashIndex = host.indexOf("/", 9)
                host = if (slashIndex > 8) host.substring(8, slashIndex) else host.substring(8)
            } else if (host.indexOf("/", 1) > 1) {
                host = host.substring(0, host.indexOf("/", 1))
            }
            return host
        }
        return ""
    }

    fun resolveDns(url: String) {
        // Only one lookup runs at a time. Later calls return at once until the callback clears the
        // flag. Nothing is looked up while IPModel has DNS switched off.
        if (IPModel.isDnsEnabled() && !IPModel.isResolving) {
            IPModel.isResolving = true
            val host = url.extractHost()
            getHttpClient().newCall(
                Request.Builder()
                    .url("https://cloudflare-dns.com/dns-query?name=$host&type=A")
                    .addHeader("accept", "application/dns-json")
                    .get()
                    .build()
            ).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    IPModel.isResolving = false
                }

                override fun onResponse(call: Call, response: Response) {
                    IPModel.isResolving = false
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    response.body()?.string()?.let {
                        runCatching {
                            val answers = reqJson<DnsAnswers>()(it)?.answer
                            if (!answers.isNullOrEmpty()) {
                                IPModel.apply {
                                    ipAddress = "https://${answers[0].data}"
                                    timestamp = (System.currentTimeMillis() / 1000).toInt()
                                    ttl = answers[0].ttl
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The client is built once, on first use, by initOkHttpClient through the lazy delegate.
     */
    fun getHttpClient() = okHttpClientLazy.value
}
