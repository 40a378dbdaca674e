package com.obnotro.seeme.http.dns

/**
 * The address DnsResolver last resolved for the API host over DNS-over-HTTPS, with the time it was
 * stored and its time to live, both in seconds.
 */
object IPModel {
    @JvmStatic
    var ipAddress: String = ""

    @JvmStatic
    var timestamp: Int = 0

    @JvmStatic
    var ttl: Int = 0

    /** Set while a lookup is running, so only one runs at a time. */
    @JvmStatic
    var isResolving: Boolean = false

    private var dnsEnabled = true

    /** Whether lookups over DNS-over-HTTPS may run at all. */
    @JvmStatic
    fun isDnsEnabled(): Boolean = dnsEnabled

    @JvmStatic
    fun setDnsEnabled(enabled: Boolean) {
        dnsEnabled = enabled
    }
}
