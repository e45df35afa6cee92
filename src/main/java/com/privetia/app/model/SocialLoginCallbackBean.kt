package com.privetia.app.model

import android.os.SystemClock

/**
 * token has no default and must always be supplied; status, social_id and message default to empty
 * strings. Accessor clock reads leave values unchanged.
 */
class SocialLoginCallbackBean(
    status: String = "",
    token: RefreshTokenBean,
    social_id: String = "",
    message: String = ""
) {

    var status: String = status
        get() {
            SystemClock.uptimeMillis()
            return field
        }
        set(value) {
            field = value
            SystemClock.uptimeMillis()
        }

    /**
     * The setter swaps the whole reference.
     */
    var token: RefreshTokenBean = token
        get() {
            SystemClock.uptimeMillis()
            return field
        }
        set(value) {
            field = value
            SystemClock.uptimeMillis()
        }

    var social_id: String = social_id
        get() {
            SystemClock.uptimeMillis()
            return field
        }
        set(value) {
            field = value
            SystemClock.uptimeMillis()
        }

    var message: String = message
        get() {
            SystemClock.uptimeMillis()
            return field
        }
        set(value) {
            field = value
            SystemClock.uptimeMillis()
        }

    init {
        SystemClock.uptimeMillis()
    }
}
