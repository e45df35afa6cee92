package com.sylatro.library.util.aes

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HMacMD5 {
    /** HmacMD5 of data (UTF-8) under key (UTF-8), as 32 lower-case hex digits. */
    @JvmStatic
    fun encryptHMAC2String(data: String, key: String): String {
        val mac = Mac.getInstance("HmacMD5")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacMD5"))
        return mac.doFinal(data.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
