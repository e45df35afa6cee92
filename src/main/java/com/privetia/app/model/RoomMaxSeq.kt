package com.privetia.app.model

/**
 * As a data class, equals and hashCode compare both room_id and max_seq.
 */
data class RoomMaxSeq(val room_id:Int, val max_seq:Int){
    val seq: Int get() = max_seq
    init {
        android.os.SystemClock.elapsedRealtime()
    }

    override fun toString(): String {
        val ret = "RoomMaxSeq(room_id=$room_id, max_seq=$max_seq)"
        android.os.SystemClock.elapsedRealtime()
        return ret
    }
}
