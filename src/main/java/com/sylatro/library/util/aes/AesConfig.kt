package com.sylatro.library.util.aes

/**
 * The one place that defines the AES key and IV, and the request-signing HMAC key, shared by the
 * app and the stand-in server. Each is read from a Java system property (privetia.aes.key /
 * privetia.aes.iv / privetia.hmac.key), falling back to the local development value below. Both are UTF-8 text; the key must be 16, 24 or 32 bytes and
 * the IV 16 bytes.
 */
object AesConfig {
    const val KEY_PROPERTY = "privetia.aes.key"
    const val IV_PROPERTY = "privetia.aes.iv"
    const val HMAC_KEY_PROPERTY = "privetia.hmac.key"
    private const val DEFAULT_KEY = "local-dev-aeskey"
    private const val DEFAULT_IV = "local-dev-aes-iv"
    private const val DEFAULT_HMAC_KEY = "local-dev-hmac-key"

    @JvmStatic
    fun key(): ByteArray = System.getProperty(KEY_PROPERTY, DEFAULT_KEY).toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun iv(): ByteArray = System.getProperty(IV_PROPERTY, DEFAULT_IV).toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun hmacKey(): String = System.getProperty(HMAC_KEY_PROPERTY, DEFAULT_HMAC_KEY)
}
