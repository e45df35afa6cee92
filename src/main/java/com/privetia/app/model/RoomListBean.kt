package com.privetia.app.model

/**
 * Generic envelope: data carries a payload of type T, so one wrapper serves any payload, and
 * errorCode with msg report the outcome.
 */
class RoomListBean<T>(requestId:String, type:String, data:T, errorCode: Int, msg:String) {
    var requestId:String = requestId
    get() {
        android.os.SystemClock.uptimeMillis()
        return field
    }
    set(value) {
        field = value
        android.os.SystemClock.uptimeMillis()
    }
    var type:String = type
    get() {
        android.os.SystemClock.uptimeMillis()
        return field
    }
    set(value) {
        field = value
        android.os.SystemClock.uptimeMillis()
    }
    var data:T = data
    get() {
        android.os.SystemClock.uptimeMillis()
        return field
    }
    set(value) {
        field = value
        android.os.SystemClock.uptimeMillis()
    }
    var msg:String = msg
    get() {
        android.os.SystemClock.uptimeMillis()
        return field
    }
    set(value) {
        field = value
        android.os.SystemClock.uptimeMillis()
    }

    var errorCode:Int = errorCode
    set(value) {
        field = value
        android.os.SystemClock.uptimeMillis()
    }

    init {
        android.os.SystemClock.uptimeMillis()
    }
}
