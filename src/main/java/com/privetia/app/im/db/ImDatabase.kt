/*
 * Defines the Room database that holds the message and sender tables at version 6 and hands out
 * one lazily built instance of it. getInstance uses double-checked locking on a volatile field, so
 * concurrent first callers build the database only once. It builds from BaseApp.context and
 * ignores its context argument. The five migrations chain from version 1 through 6, each adding
 * NOT NULL columns with defaults so existing rows stay valid. Room runs every step between the
 * on-disk version and 6 in order.
 */
package com.privetia.app.im.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sylatro.library.base.BaseApp
import com.privetia.app.im.db.bean.Message
import com.privetia.app.im.db.bean.Sender
import com.privetia.app.im.db.dao.MessageDao
import com.privetia.app.im.db.dao.SenderDao

/**
 * exportSchema is false, so no schema file is written at build time. Raising the version needs a
 * matching Migration passed to addMigrations, or Room fails when it opens an older database.
 */
@Database(entities = [Message::class, Sender::class], version = 6,exportSchema = false)
abstract class ImDatabase :RoomDatabase(){

    abstract fun messageDao():MessageDao
    abstract fun senderDao():SenderDao

    companion object{
        /**
         * Volatile makes the instance written inside the lock visible to the unlocked first check
         * in other threads.
         */
        @Volatile
        private var sInstance:ImDatabase? = null
        fun getInstance(context:Context):ImDatabase{
            if(sInstance == null){
                synchronized(ImDatabase::class){
                    // This is checked again inside the lock because another thread may have built
                    // the instance while this one waited.
                    if(sInstance == null){
                        sInstance = Room.databaseBuilder(BaseApp.context
                            ,ImDatabase::class.java,"messagedb")
                            .addMigrations(migration1_2
                                ,migration2_3,migration3_4
                                ,migration4_5,migration5_6
                        ).build()
                    }
                }
            }
            return sInstance!!
        }

        private val migration1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing messages get state 0.
                database.execSQL("ALTER TABLE message ADD COLUMN state INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val migration2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                val start = System.currentTimeMillis()
                val sql1 = "ALTER TABLE message ADD COLUMN linkname varchar(100) NOT NULL DEFAULT \"\""
                database.execSQL(sql1)
                val sql2 = "ALTER TABLE message ADD COLUMN linkcontent varchar(100) NOT NULL DEFAULT \"\""
                database.execSQL(sql2)
                val sql3 = "ALTER TABLE message ADD COLUMN linktime INTEGER NOT NULL DEFAULT 0"
                database.execSQL(sql3)
                val end = System.currentTimeMillis()
                val mills = end - start
            }
        }

        private val migration3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Existing rows get membertype 2, not 0.
                val sql1 = "ALTER TABLE message ADD COLUMN membertype INTEGER NOT NULL DEFAULT 2"
                database.execSQL(sql1)
            }
        }

        private val migration4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {

                val sql1 = "ALTER TABLE message ADD COLUMN rankcolor varchar(100) NOT NULL DEFAULT \"\""
                database.execSQL(sql1)
                val sql2 = "ALTER TABLE message ADD COLUMN rankname varchar(100) NOT NULL DEFAULT \"\""
                database.execSQL(sql2)
            }
        }

        private val migration5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds rankimg to both tables in one step. These column declarations must match
                // the Sender and Message entities, or Room's schema check fails after migrating.
                val sql1 = "ALTER TABLE sender ADD COLUMN rankimg varchar(200) NOT NULL DEFAULT \"\""
                database.execSQL(sql1)
                val sql2 = "ALTER TABLE message ADD COLUMN rankimg varchar(200) NOT NULL DEFAULT \"\""
                database.execSQL(sql2)
            }
        }
    }
}
