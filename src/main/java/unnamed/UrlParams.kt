@file:JvmName("UrlParams")

package unnamed

import android.net.Uri

/**
 * The value of the query parameter name in url; null when the url has none or is not a url.
 */
fun getParam(url: String?, name: String): String? {
    return try {
        Uri.parse(url).getQueryParameter(name)
    } catch (e: Exception) {
        null
    }
}
