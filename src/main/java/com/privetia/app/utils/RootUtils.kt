package com.privetia.app.utils

import java.io.File

/**
 * Root detection: a su binary in one of the places where rooting tools put it.
 */
object RootUtils {

    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
        "/su/bin/su", "/system/app/Superuser.apk"
    )

    @JvmStatic
    fun hasRootPrivilege(): Boolean {
        return suPaths.any { File(it).exists() }
    }
}
