/*
 * Room implements this blocking access to the sender table; insertSender replaces any row with the
 * same senderid, so storing a sender again overwrites that profile instead of failing.
 */
package com.privetia.app.im.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privetia.app.im.db.bean.Sender

@Dao
interface SenderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSender(sender: Sender)

    @Delete
    fun deleteSender(sender: Sender)

    @Query("Select * from sender where senderid = :senderid")
    fun getSenderById(senderid: Int): Sender

    @Query("Select * from sender")
    fun getAll(): List<Sender>
}
