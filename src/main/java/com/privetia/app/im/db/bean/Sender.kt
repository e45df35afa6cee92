package com.privetia.app.im.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The latest known profile of a message sender, keyed by sender id.
 */
@Entity(tableName = "sender")
class Sender(
    @ColumnInfo(name = "sendertype") var sendtype: Int,
    @PrimaryKey var senderid: Int,
    var avatar: String,
    @ColumnInfo(name = "nickname") var innername: String,
    var level: Int,
    var rankcolor: String,
    var rankname: String,
    var rankimg: String,
    var membertype: Int
)
