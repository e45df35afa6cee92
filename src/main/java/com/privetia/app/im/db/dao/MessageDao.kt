/*
 * Room access to stored chat messages, keyed by innerseq. The plain list reads keep only rows
 * whose state is 0 and sort them by innerseq. recall sets state to 1, so those rows drop out of
 * the filtered reads. Inserts skip any row that conflicts with one already stored.
 */
package com.privetia.app.im.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privetia.app.im.db.bean.Message

@Dao
interface MessageDao {
    @Query("Select * from message where state = 0 and innerseq > :seq order by innerseq asc")
    fun getMessageAfterSeq(seq: Int): List<Message>

    @Query("Select * from message where state = 0 order by innerseq asc")
    fun getAllMessage2(): List<Message>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMessage(vararg messages: Message)

    /**
     * Results come newest first, unlike getMessageAfterSeq.
     */
    @Query("Select * from message where state = 0 and innerseq < :seq order by innerseq desc")
    fun getMessageBeforeSeq(seq: Int): List<Message>

    /**
     * The inner query takes the newest limit rows at or below seq, and the outer query puts them
     * oldest first; with seq 500 and limit 200, it returns up to 200 rows ending at 500.
     */
    @Query("select * from (Select * from message where state = 0 and innerseq <= :seq order by innerseq desc limit :limit) order by innerseq asc")
    fun getMessageWithLimit(seq: Int, limit: Int = 200): List<Message>

    @Query("Select * from message")
    fun getAllMessage(): LiveData<List<Message>>

    /**
     * 更新数据状态
     * @param newstate 新的状态
     * @param seq 消息序号
     */
    @Query("UPDATE message SET state = :newstate WHERE innerseq = :seq")
    fun updateMessageState(newstate:Int,seq: Int)

    /**
     * count(*) already yields one row, so the value is the number of rows with this seq; isExist
     * treats anything above 0 as present.
     */
    @Query("SELECT count(*) FROM message where innerseq=:seq limit 1")
    fun isRecordExist(seq:Int):Int

    /**
     * Deletes every message from this sender, whatever its state.
     */
    @Query("delete from message WHERE senderid = :userId")
    fun removeMessageByUserId(userId: Int)

    /**
     * 拉取本地最新的消息序号
     */
    @Query("SELECT innerseq FROM message order by innerseq desc limit 0,1")
    fun getLastestSeq():Int

    /**
     * 拉取本地最早的消息序号
     */
    @Query("SELECT innerseq FROM message order by innerseq asc limit 0,1")
    fun getOldestSeq():Int

    /**
     * 获取本地消息
     * @param seq 消息序号
     */
    @Query("Select * from message where innerseq = :seq")
    fun getMessageBySeqid(seq: Int):Message

    /** Stores a page of messages; rows already stored are kept. */
    fun upInsert(messages: List<Message>) = insertMessage(*messages.toTypedArray())

    /** Stores one message; a row already stored is kept. */
    fun insert(message: Message) = insertMessage(message)

    /** Marks the messages with these seqs as recalled (state 1). */
    fun recall(seqs: IntArray) = seqs.forEach { updateMessageState(1, it) }

    fun isExist(seq: Int): Boolean = isRecordExist(seq) > 0
}
