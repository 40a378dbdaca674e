package unnamed

import com.google.gson.annotations.SerializedName

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

/** The JSON answer of a DNS-over-HTTPS query: its "Answer" records. */
class DnsAnswers {
    @SerializedName("Answer")
    var answer: List<DnsAnswer>? = null
}

/** A parser from JSON text to T; null when the text does not parse. */
inline fun <reified T> reqJson(): (String) -> T? = { JsonUtils.fromJson(it, T::class.java) }

/** The client DnsResolver sends its lookups with. */
fun initOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(10, TimeUnit.SECONDS)
    .readTimeout(10, TimeUnit.SECONDS)
    .build()
