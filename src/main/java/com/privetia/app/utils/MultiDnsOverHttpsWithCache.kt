/*
 * Resolves hostnames for OkHttp through a fixed list of DNS-over-HTTPS resolvers and caches each
 * successful answer per hostname for sixty seconds. The constructor builds every resolver on the
 * given client with its own bootstrap addresses, so reaching a resolver's host needs no prior
 * lookup. lookup checks the cache first and then returns IP literals directly. Otherwise it tries
 * the resolvers in order and stores the first answer, or it throws the last failure if all of them
 * fail.
 */
package com.privetia.app.utils

import android.util.Log
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

class MultiDnsOverHttpsWithCache(bootstrapClient: OkHttpClient) : Dns {
    private val resolvers: List<DnsOverHttps>
    private val client: OkHttpClient
    private val cache: ConcurrentHashMap<String, CachedDnsResult>
    /**
     * Entry lifetime in milliseconds: an entry stamped at t is served while now - t < 60000, so a
     * repeat lookup 59,999 ms later hits the cache and one at 60,000 ms queries again.
     */
    private val cacheTtlMillis = 60_000

    private val systemDns: Dns = Dns.SYSTEM

    init {
        cache = ConcurrentHashMap()
        client = bootstrapClient
        // This must come after client is assigned, because createResolver reads client. List order
        // is the order in which lookup tries the resolvers.
        resolvers = listOf(
            createResolver(
                "https://dns.alidns.com/dns-query",
                listOf("223.5.5.5", "223.6.6.6")
            ),  // Alibaba DNS
            createResolver("https://doh.pub/dns-query", listOf("119.29.29.29")),  // Tencent DNSPod
            createResolver("https://doh.360.cn/dns-query", listOf("101.226.4.6", "218.30.118.6")) // 360 DNS
        )
    }

    private fun createResolver(url: String, bootstrapDns: List<String>): DnsOverHttps {
        val bootstrapAddresses: MutableList<InetAddress> = ArrayList(bootstrapDns.size)
        // InetAddress.getByName only parses numeric strings like these, so building a resolver
        // makes no network lookup.
        for (dns in bootstrapDns) {
            bootstrapAddresses.add(InetAddress.getByName(dns))
        }
        return DnsOverHttps.Builder().client(client)
            .url(url.toHttpUrl())
            .bootstrapDnsHosts(bootstrapAddresses)
            .build()
    }


    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // The time is read once, before any network call, so a cached result is stamped with the
        // start of its lookup.
        val currentTimeMillis = System.currentTimeMillis()

        Log.d(TAG, "Looking up hostname: $hostname")

        // Check cache
        val cachedEntry = cache[hostname]
        if (cachedEntry != null) {
            if (currentTimeMillis - cachedEntry.timestamp < cacheTtlMillis) {
                Log.d(TAG, "Cache hit for hostname: $hostname")
                return cachedEntry.addresses
            } else {
                Log.d(TAG, "Cache expired for hostname: $hostname")
                // With the stale entry gone, the old addresses do not stay in the map if every
                // resolver then fails.
                cache.remove(hostname) // Remove expired entry
            }
        }


        // IP literals bypass both the resolvers and the cache.
        if (isIpLiteral(hostname)) {
            try {
                Log.e("CustomDns",hostname)
                return listOf(InetAddress.getByName(hostname))
            } catch (e: UnknownHostException) {
                Log.e("CustomDns","Invalid IP address: $hostname",e)
                throw e
            }
        }

            // Try Strategy: Sequential DoH resolvers
        var lastException = UnknownHostException("DNS lookup failed for $hostname")
        // lastException is replaced after each failure, so the error that is thrown comes from the
        // last resolver tried.
        for (dns in resolvers) {
            try {
                Log.d(TAG, "Attempting to resolve $hostname using resolver: ${dns.url}")
                // Only UnknownHostException is caught below, so any other exception ends the
                // lookup without trying the remaining resolvers.
                val addresses = dns.lookup(hostname)
                Log.d(TAG, "Successfully resolved $hostname to $addresses")

                // Cache the result
                cache[hostname] = CachedDnsResult(addresses, currentTimeMillis)
                return addresses
            } catch (e: UnknownHostException) {
                Log.e(TAG, "Failed to resolve $hostname with resolver: ${dns.url}", e)
                lastException = e
                // Continue to the next resolver
            }
        }

        Log.e(TAG, "All DoH resolvers failed for hostname: $hostname", lastException)
        throw lastException // Rethrow the last exception from DoH resolution
    }


    private fun isIpv4Address(hostname: String): Boolean {
        val pattern = Pattern.compile("^((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.){3}(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)$")
        return pattern.matcher(hostname).matches()
    }

    private fun isIpv6Address(hostname: String): Boolean {
        // Only the full eight-group form matches, so compressed forms containing :: are sent to
        // the resolvers.
        val pattern = Pattern.compile("^([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$")
        return pattern.matcher(hostname).matches()
    }


    private fun isIpLiteral(hostname: String): Boolean {
        val parts = hostname.split(":")
        val firstPart = parts[0]

        return isIpv4Address(firstPart) || isIpv6Address(hostname)
    }


    // Data class to hold cached results
    private data class CachedDnsResult(val addresses: List<InetAddress>, val timestamp: Long)

    companion object {
        private const val TAG = "MultiDnsOverHttps"
    }
}
