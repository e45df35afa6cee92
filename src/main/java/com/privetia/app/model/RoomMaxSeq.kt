/*
 * Holds a room id with its max_seq; seq is only another name for max_seq and is left out of
 * equals, hashCode and toString.
 */
package com.privetia.app.model

data class RoomMaxSeq(val room_id:Int, val max_seq:Int){
    val seq: Int get() = max_seq

    override fun toString(): String {
        return "RoomMaxSeq(room_id=$room_id, max_seq=$max_seq)"
    }
}
