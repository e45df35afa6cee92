/*
 * Holds the room id and the three sync direction flags.
 */
package com.privetia.app.im

object IMConstants {

    val ROOMID = 1

    val SYNC_NONE = 0

    val SYNC_UP = -1

    val SYNC_DOWN = 1

}
