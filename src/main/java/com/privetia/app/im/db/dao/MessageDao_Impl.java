/*
 * Stores and reads chat-message rows of the SQLite `message` table through Room, converting each
 * row to and from a 21-field Message object. Writes use one reusable insertion adapter and two
 * shared UPDATE/DELETE statements, and each write runs in its own transaction on the RoomDatabase
 * given at construction. Reads acquire a pooled RoomSQLiteQuery, bind their arguments, walk a
 * Cursor and build Message objects in column order, then release the cursor and query in finally
 * blocks. Most list reads keep only rows with state = 0 and order them by innerseq, which serves
 * as the paging key for the seq-based methods. One read returns LiveData that re-runs whenever the
 * message table changes; the others block the calling thread.
 */
package com.privetia.app.im.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privetia.app.im.db.bean.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Serves every MessageDao call from a single RoomDatabase. The only state it keeps is the three
 * statement holders built in the constructor, which are reused across calls through
 * acquire/release or through the adapter.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
    /**
     * The database that all calls run against. It supplies transactions, the invalidation tracker
     * behind getAllMessage's LiveData, and the suspending-transaction check made before each
     * blocking call.
     */
    private final RoomDatabase __db;

    /**
     * Used only by insertMessage. Its bind method and its createQuery column list must stay in
     * step, because the value bound at index n fills the n-th column named in the INSERT.
     */
    private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

    /**
     * Holds the compiled UPDATE used by updateMessageState. acquire hands out the cached
     * statement, and release must follow every acquire so the next caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateMessageState;

    /**
     * Holds the compiled DELETE used by removeMessageByUserId, with the same rule that every
     * acquire is paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveMessageByUserId;

    /**
     * Builds the three statement holders without touching the database. Each statement's SQL is
     * compiled only when the holder first hands it out.
     */
    public MessageDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // Supplies the bind logic and the INSERT text. The adapter runs bind once per Message
        // against the same compiled statement, then executes that statement.
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Message value) {
                // Indexes 1 to 21 follow the column list in createQuery. Primitive getters are
                // bound directly with bindLong. Each reference-typed getter is checked first and
                // bound as SQL NULL when absent, because bindString and bindLong take no null.
                stmt.bindLong(1, value.getLinkseq());
                stmt.bindLong(2, value.getReceivertype());
                stmt.bindLong(3, value.getReceiverid());
                stmt.bindLong(4, value.getMsgtype());
                // A null content is stored as NULL. The read paths turn that NULL back into null,
                // so a Message makes the round trip unchanged.
                if (value.getContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent());
                }
                stmt.bindLong(6, value.getInnerseq());
                stmt.bindLong(7, value.getSendtime());
                stmt.bindLong(8, value.getMsgstatus());
                // senderid is an Integer, so it is null-checked before being unboxed into
                // bindLong. A row stored with a NULL sender never matches the `senderid = ?` test
                // in removeMessageByUserId, because NULL compared with any value is not true in
                // SQL.
                if (value.getSenderid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getSenderid());
                }
                // The sendtype value is written to the sendertype column. Every read maps
                // sendertype back into the sendtype constructor argument, so renaming either side
                // means changing the insert and all six row builders together.
                stmt.bindLong(10, value.getSendtype());
                if (value.getAvatar() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAvatar());
                }
                // The innername value fills the nickname column, and the reads map nickname back
                // into the innername position. The column name and the field name differ, so
                // search for both when changing this field.
                if (value.getInnername() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getInnername());
                }
                // level, membertype and state are primitives and always get a concrete number. A
                // new Message is therefore stored with whatever state its getter returns, and the
                // list reads filter on that value.
                stmt.bindLong(13, value.getLevel());
                if (value.getRankcolor() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRankcolor());
                }
                if (value.getRankname() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRankname());
                }
                // rankcolor, rankname and rankimg are independent nullable strings. Any of them
                // can be NULL while the others hold values.
                if (value.getRankimg() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getRankimg());
                }
                stmt.bindLong(17, value.getMembertype());
                stmt.bindLong(18, value.getState());
                if (value.getLinkname() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getLinkname());
                }
                if (value.getLinkcontent() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getLinkcontent());
                }
                // linktime is the 21st and last placeholder. Adding a column means extending both
                // this bind sequence and the INSERT column and VALUES lists by one.
                stmt.bindLong(21, value.getLinktime());
            }

            @Override
            @NonNull
            protected String createQuery() {
                // OR IGNORE makes SQLite skip, without raising an error, any row that would break
                // a UNIQUE, PRIMARY KEY, NOT NULL or CHECK constraint. Re-inserting a row that
                // collides with a stored one leaves the stored row untouched, including its state,
                // and the rest of the batch still goes in.
                return "INSERT OR IGNORE INTO `message` (`linkseq`,`receivertype`,`receiverid`,`msgtype`,`content`,`innerseq`,`sendtime`,`msgstatus`,`senderid`,`sendertype`,`avatar`,`nickname`,`level`,`rankcolor`,`rankname`,`rankimg`,`membertype`,`state`,`linkname`,`linkcontent`,`linktime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfUpdateMessageState = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Sets state on every row whose innerseq matches. When a row is given any value
                // other than 0, the list reads that filter on state = 0 stop returning it, but
                // getMessageBySeqid and the seq-bound reads that ignore state still see it.
                final String _query = "UPDATE message SET state = ? WHERE innerseq = ?";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveMessageByUserId = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Deletes every row whose sender equals the bound id, across all states and all
                // receivers.
                final String _query = "delete from message WHERE senderid = ?";
                return _query;
            }
        };
        Thread.yield();}
    /**
     * Every column maps to a primitive, an Integer or a String, so no type converters are needed
     * and the returned list is empty.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        List<Class<?>> _list = Collections.emptyList();
        Thread.yield(); return _list;
    }

    @Override
    public void insertMessage(Message... message) {
        // Checks that this blocking call is not made from inside a suspending transaction.
        // Beginning the transaction then makes the whole varargs batch atomic.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any insert throws, control skips setTransactionSuccessful, so endTransaction
            // rolls back every row of the batch. Rows ignored by OR IGNORE do not throw, so a
            // partly duplicate batch still commits its new rows. An empty call commits an empty
            // transaction.
            __insertionAdapterOfMessage.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }Thread.yield();
    }

    @Override
    public void updateMessageState(int state, int innerseq) {
        __db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction starts. The statement came from the shared
        // holder, so the bindings are set fresh on every call and earlier values cannot leak into
        // this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageState.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the new state and placeholder 2 is the innerseq in the WHERE clause.
        // For example, (1, 42) marks row 42 with state 1. Swapping the arguments would update a
        // different row without raising any error.
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, innerseq);
        // The outer finally returns the statement to its holder even when beginTransaction or the
        // update throws. Without it, later calls would keep compiling new statements.
        try {
            __db.beginTransaction();
            try {
                // The count of changed rows is discarded, so an innerseq that matches no row
                // finishes silently and commits an empty change.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateMessageState.release(_stmt);
        }Thread.yield();
    }

    @Override
    public void removeMessageByUserId(int userID) {
        __db.assertNotSuspendingTransaction();
        // Uses the same acquire, bind, transaction and release sequence as updateMessageState,
        // with the single senderid argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMessageByUserId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userID);
        try {
            __db.beginTransaction();
            try {
                // Deletes all of that sender's rows in one statement inside the transaction. If it
                // fails, nothing is removed.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfRemoveMessageByUserId.release(_stmt);
        }Thread.yield();
    }

    @Override
    public LiveData<List<Message>> getAllMessage() {
        // Selects every row with no state filter and no ORDER BY, so row order is whatever SQLite
        // returns. This differs from the ordered, state-0-only reads below.
        final String _sql = "Select * from message";
        // The query has no placeholders, so the pooled statement is acquired with zero arguments.
        // It stays bound to this LiveData until the callable's finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Tells the invalidation tracker to watch the message table. Whenever a write to that
        // table is reported while the LiveData has active observers, the callable re-runs off the
        // main thread and the new list is posted. The false flag means each run is not wrapped in
        // a transaction.
        final LiveData<List<Message>> _data = __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<Message>>() {
            @Override
            @Nullable
            public List<Message> call() throws Exception {
                // Re-executes the same statement on each run. false asks Room not to copy the
                // cursor into memory first, and null supplies no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on every run. If a column is missing,
                    // getColumnIndexOrThrow throws IllegalArgumentException, so a schema change
                    // fails loudly instead of reading a neighbouring column.
                    final int _cursorIndexOfLinkseq = CursorUtil.getColumnIndexOrThrow(_cursor, "linkseq");
                    final int _cursorIndexOfReceivertype = CursorUtil.getColumnIndexOrThrow(_cursor, "receivertype");
                    final int _cursorIndexOfReceiverid = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverid");
                    final int _cursorIndexOfMsgtype = CursorUtil.getColumnIndexOrThrow(_cursor, "msgtype");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfInnerseq = CursorUtil.getColumnIndexOrThrow(_cursor, "innerseq");
                    final int _cursorIndexOfSendtime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendtime");
                    final int _cursorIndexOfMsgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgstatus");
                    final int _cursorIndexOfSenderid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderid");
                    // sendertype feeds the sendtype constructor argument and nickname feeds
                    // innername, matching how the insert binds them.
                    final int _cursorIndexOfSendtype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfInnername = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfRankcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "rankcolor");
                    final int _cursorIndexOfRankname = CursorUtil.getColumnIndexOrThrow(_cursor, "rankname");
                    final int _cursorIndexOfRankimg = CursorUtil.getColumnIndexOrThrow(_cursor, "rankimg");
                    final int _cursorIndexOfMembertype = CursorUtil.getColumnIndexOrThrow(_cursor, "membertype");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfLinkname = CursorUtil.getColumnIndexOrThrow(_cursor, "linkname");
                    final int _cursorIndexOfLinkcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "linkcontent");
                    final int _cursorIndexOfLinktime = CursorUtil.getColumnIndexOrThrow(_cursor, "linktime");
                    // The list is pre-sized to the cursor's row count. An empty table yields an
                    // empty list, never null.
                    final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
                    // moveToNext starts before the first row, so each row in the cursor is visited
                    // exactly once.
                    while(_cursor.moveToNext()) {
                        final Message _item;
                        final int _tmpLinkseq;
                        _tmpLinkseq = _cursor.getInt(_cursorIndexOfLinkseq);
                        final int _tmpReceivertype;
                        _tmpReceivertype = _cursor.getInt(_cursorIndexOfReceivertype);
                        final int _tmpReceiverid;
                        _tmpReceiverid = _cursor.getInt(_cursorIndexOfReceiverid);
                        final int _tmpMsgtype;
                        _tmpMsgtype = _cursor.getInt(_cursorIndexOfMsgtype);
                        final String _tmpContent;
                        // Nullable text columns are checked with isNull so a stored NULL becomes
                        // null. int and long columns are read straight into primitives.
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final int _tmpInnerseq;
                        _tmpInnerseq = _cursor.getInt(_cursorIndexOfInnerseq);
                        final long _tmpSendtime;
                        _tmpSendtime = _cursor.getLong(_cursorIndexOfSendtime);
                        final int _tmpMsgstatus;
                        _tmpMsgstatus = _cursor.getInt(_cursorIndexOfMsgstatus);
                        // senderid is held as an Integer so a NULL sender stays null rather than
                        // becoming a number.
                        final Integer _tmpSenderid;
                        if (_cursor.isNull(_cursorIndexOfSenderid)) {
                            _tmpSenderid = null;
                        } else {
                            _tmpSenderid = _cursor.getInt(_cursorIndexOfSenderid);
                        }
                        final int _tmpSendtype;
                        _tmpSendtype = _cursor.getInt(_cursorIndexOfSendtype);
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        final String _tmpInnername;
                        if (_cursor.isNull(_cursorIndexOfInnername)) {
                            _tmpInnername = null;
                        } else {
                            _tmpInnername = _cursor.getString(_cursorIndexOfInnername);
                        }
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        final String _tmpRankcolor;
                        if (_cursor.isNull(_cursorIndexOfRankcolor)) {
                            _tmpRankcolor = null;
                        } else {
                            _tmpRankcolor = _cursor.getString(_cursorIndexOfRankcolor);
                        }
                        final String _tmpRankname;
                        if (_cursor.isNull(_cursorIndexOfRankname)) {
                            _tmpRankname = null;
                        } else {
                            _tmpRankname = _cursor.getString(_cursorIndexOfRankname);
                        }
                        final String _tmpRankimg;
                        if (_cursor.isNull(_cursorIndexOfRankimg)) {
                            _tmpRankimg = null;
                        } else {
                            _tmpRankimg = _cursor.getString(_cursorIndexOfRankimg);
                        }
                        final int _tmpMembertype;
                        _tmpMembertype = _cursor.getInt(_cursorIndexOfMembertype);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        final String _tmpLinkname;
                        if (_cursor.isNull(_cursorIndexOfLinkname)) {
                            _tmpLinkname = null;
                        } else {
                            _tmpLinkname = _cursor.getString(_cursorIndexOfLinkname);
                        }
                        final String _tmpLinkcontent;
                        if (_cursor.isNull(_cursorIndexOfLinkcontent)) {
                            _tmpLinkcontent = null;
                        } else {
                            _tmpLinkcontent = _cursor.getString(_cursorIndexOfLinkcontent);
                        }
                        final long _tmpLinktime;
                        _tmpLinktime = _cursor.getLong(_cursorIndexOfLinktime);
                        // The constructor takes all 21 values by position in table column order.
                        // Reordering its parameters requires matching changes here and in the five
                        // other row builders of this class.
                        _item = new Message(_tmpLinkseq,_tmpReceivertype,_tmpReceiverid,_tmpMsgtype,_tmpContent,_tmpInnerseq,_tmpSendtime,_tmpMsgstatus,_tmpSenderid,_tmpSendtype,_tmpAvatar,_tmpInnername,_tmpLevel,_tmpRankcolor,_tmpRankname,_tmpRankimg,_tmpMembertype,_tmpState,_tmpLinkname,_tmpLinkcontent,_tmpLinktime);
                        _result.add(_item);
                    }
                    System.currentTimeMillis(); return _result;
                } finally {
                    // Closing the cursor in finally frees it even if a column lookup throws. The
                    // query is not released here because later reruns still need it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to RoomSQLiteQuery's pool only when this callable is
                // collected, since the LiveData may run it any number of times before then.
                _statement.release(); System.currentTimeMillis();
            }
        });
        // Nothing is queried until the LiveData gets an active observer. The first run then
        // delivers the initial list.
        Thread.yield(); return _data;}

    @Override
    public List<Message> getAllMessage2() {
        // Returns all state-0 rows, oldest innerseq first. For example, with rows at innerseq 3, 1
        // and 2 where row 2 has state 1, the result is rows 1 then 3.
        final String _sql = "Select * from message where state = 0 order by innerseq asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on the caller's thread, unlike getAllMessage, so the suspending-transaction check
        // comes first.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLinkseq = CursorUtil.getColumnIndexOrThrow(_cursor, "linkseq");
            final int _cursorIndexOfReceivertype = CursorUtil.getColumnIndexOrThrow(_cursor, "receivertype");
            final int _cursorIndexOfReceiverid = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverid");
            final int _cursorIndexOfMsgtype = CursorUtil.getColumnIndexOrThrow(_cursor, "msgtype");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfInnerseq = CursorUtil.getColumnIndexOrThrow(_cursor, "innerseq");
            final int _cursorIndexOfSendtime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendtime");
            final int _cursorIndexOfMsgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgstatus");
            final int _cursorIndexOfSenderid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderid");
            final int _cursorIndexOfSendtype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfInnername = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfRankcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "rankcolor");
            final int _cursorIndexOfRankname = CursorUtil.getColumnIndexOrThrow(_cursor, "rankname");
            final int _cursorIndexOfRankimg = CursorUtil.getColumnIndexOrThrow(_cursor, "rankimg");
            final int _cursorIndexOfMembertype = CursorUtil.getColumnIndexOrThrow(_cursor, "membertype");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLinkname = CursorUtil.getColumnIndexOrThrow(_cursor, "linkname");
            final int _cursorIndexOfLinkcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "linkcontent");
            final int _cursorIndexOfLinktime = CursorUtil.getColumnIndexOrThrow(_cursor, "linktime");
            // Rows are mapped exactly as in getAllMessage: the same column names, null checks and
            // constructor order.
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Message _item;
                final int _tmpLinkseq;
                _tmpLinkseq = _cursor.getInt(_cursorIndexOfLinkseq);
                final int _tmpReceivertype;
                _tmpReceivertype = _cursor.getInt(_cursorIndexOfReceivertype);
                final int _tmpReceiverid;
                _tmpReceiverid = _cursor.getInt(_cursorIndexOfReceiverid);
                final int _tmpMsgtype;
                _tmpMsgtype = _cursor.getInt(_cursorIndexOfMsgtype);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final int _tmpInnerseq;
                _tmpInnerseq = _cursor.getInt(_cursorIndexOfInnerseq);
                final long _tmpSendtime;
                _tmpSendtime = _cursor.getLong(_cursorIndexOfSendtime);
                final int _tmpMsgstatus;
                _tmpMsgstatus = _cursor.getInt(_cursorIndexOfMsgstatus);
                final Integer _tmpSenderid;
                if (_cursor.isNull(_cursorIndexOfSenderid)) {
                    _tmpSenderid = null;
                } else {
                    _tmpSenderid = _cursor.getInt(_cursorIndexOfSenderid);
                }
                final int _tmpSendtype;
                _tmpSendtype = _cursor.getInt(_cursorIndexOfSendtype);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                final String _tmpInnername;
                if (_cursor.isNull(_cursorIndexOfInnername)) {
                    _tmpInnername = null;
                } else {
                    _tmpInnername = _cursor.getString(_cursorIndexOfInnername);
                }
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final String _tmpRankcolor;
                if (_cursor.isNull(_cursorIndexOfRankcolor)) {
                    _tmpRankcolor = null;
                } else {
                    _tmpRankcolor = _cursor.getString(_cursorIndexOfRankcolor);
                }
                final String _tmpRankname;
                if (_cursor.isNull(_cursorIndexOfRankname)) {
                    _tmpRankname = null;
                } else {
                    _tmpRankname = _cursor.getString(_cursorIndexOfRankname);
                }
                final String _tmpRankimg;
                if (_cursor.isNull(_cursorIndexOfRankimg)) {
                    _tmpRankimg = null;
                } else {
                    _tmpRankimg = _cursor.getString(_cursorIndexOfRankimg);
                }
                final int _tmpMembertype;
                _tmpMembertype = _cursor.getInt(_cursorIndexOfMembertype);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpLinkname;
                if (_cursor.isNull(_cursorIndexOfLinkname)) {
                    _tmpLinkname = null;
                } else {
                    _tmpLinkname = _cursor.getString(_cursorIndexOfLinkname);
                }
                final String _tmpLinkcontent;
                if (_cursor.isNull(_cursorIndexOfLinkcontent)) {
                    _tmpLinkcontent = null;
                } else {
                    _tmpLinkcontent = _cursor.getString(_cursorIndexOfLinkcontent);
                }
                final long _tmpLinktime;
                _tmpLinktime = _cursor.getLong(_cursorIndexOfLinktime);
                _item = new Message(_tmpLinkseq,_tmpReceivertype,_tmpReceiverid,_tmpMsgtype,_tmpContent,_tmpInnerseq,_tmpSendtime,_tmpMsgstatus,_tmpSenderid,_tmpSendtype,_tmpAvatar,_tmpInnername,_tmpLevel,_tmpRankcolor,_tmpRankname,_tmpRankimg,_tmpMembertype,_tmpState,_tmpLinkname,_tmpLinkcontent,_tmpLinktime);
                _result.add(_item);
            }
            Thread.yield(); return _result;
        } finally {
            // This statement is used once, so both the cursor and the pooled query are released
            // here, on success or on exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Message> getMessageBeforeSeq(int innerseq) {
        // Returns state-0 rows strictly below the given innerseq, newest first. For stored 1 to 10
        // and innerseq 6, the result is 5, 4, 3, 2, 1. The anchor row is excluded, so passing the
        // oldest shown innerseq fetches only older rows, and there is no limit on how many.
        final String _sql = "Select * from message where state = 0 and innerseq < ? order by innerseq desc";
        // The pooled query is acquired with capacity for one argument. That argument must be bound
        // before DBUtil.query runs, or the placeholder would execute as NULL and match nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, innerseq);
        __db.assertNotSuspendingTransaction();
        // If the table is empty or no row is below the anchor, the cursor has no rows and the
        // method returns an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLinkseq = CursorUtil.getColumnIndexOrThrow(_cursor, "linkseq");
            final int _cursorIndexOfReceivertype = CursorUtil.getColumnIndexOrThrow(_cursor, "receivertype");
            final int _cursorIndexOfReceiverid = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverid");
            final int _cursorIndexOfMsgtype = CursorUtil.getColumnIndexOrThrow(_cursor, "msgtype");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfInnerseq = CursorUtil.getColumnIndexOrThrow(_cursor, "innerseq");
            final int _cursorIndexOfSendtime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendtime");
            final int _cursorIndexOfMsgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgstatus");
            final int _cursorIndexOfSenderid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderid");
            final int _cursorIndexOfSendtype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfInnername = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfRankcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "rankcolor");
            final int _cursorIndexOfRankname = CursorUtil.getColumnIndexOrThrow(_cursor, "rankname");
            final int _cursorIndexOfRankimg = CursorUtil.getColumnIndexOrThrow(_cursor, "rankimg");
            final int _cursorIndexOfMembertype = CursorUtil.getColumnIndexOrThrow(_cursor, "membertype");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLinkname = CursorUtil.getColumnIndexOrThrow(_cursor, "linkname");
            final int _cursorIndexOfLinkcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "linkcontent");
            final int _cursorIndexOfLinktime = CursorUtil.getColumnIndexOrThrow(_cursor, "linktime");
            // List order is the descending SQL order. A caller showing oldest-first must reverse
            // it.
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Message _item;
                final int _tmpLinkseq;
                _tmpLinkseq = _cursor.getInt(_cursorIndexOfLinkseq);
                final int _tmpReceivertype;
                _tmpReceivertype = _cursor.getInt(_cursorIndexOfReceivertype);
                final int _tmpReceiverid;
                _tmpReceiverid = _cursor.getInt(_cursorIndexOfReceiverid);
                final int _tmpMsgtype;
                _tmpMsgtype = _cursor.getInt(_cursorIndexOfMsgtype);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final int _tmpInnerseq;
                _tmpInnerseq = _cursor.getInt(_cursorIndexOfInnerseq);
                final long _tmpSendtime;
                _tmpSendtime = _cursor.getLong(_cursorIndexOfSendtime);
                final int _tmpMsgstatus;
                _tmpMsgstatus = _cursor.getInt(_cursorIndexOfMsgstatus);
                final Integer _tmpSenderid;
                if (_cursor.isNull(_cursorIndexOfSenderid)) {
                    _tmpSenderid = null;
                } else {
                    _tmpSenderid = _cursor.getInt(_cursorIndexOfSenderid);
                }
                final int _tmpSendtype;
                _tmpSendtype = _cursor.getInt(_cursorIndexOfSendtype);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                final String _tmpInnername;
                if (_cursor.isNull(_cursorIndexOfInnername)) {
                    _tmpInnername = null;
                } else {
                    _tmpInnername = _cursor.getString(_cursorIndexOfInnername);
                }
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final String _tmpRankcolor;
                if (_cursor.isNull(_cursorIndexOfRankcolor)) {
                    _tmpRankcolor = null;
                } else {
                    _tmpRankcolor = _cursor.getString(_cursorIndexOfRankcolor);
                }
                final String _tmpRankname;
                if (_cursor.isNull(_cursorIndexOfRankname)) {
                    _tmpRankname = null;
                } else {
                    _tmpRankname = _cursor.getString(_cursorIndexOfRankname);
                }
                final String _tmpRankimg;
                if (_cursor.isNull(_cursorIndexOfRankimg)) {
                    _tmpRankimg = null;
                } else {
                    _tmpRankimg = _cursor.getString(_cursorIndexOfRankimg);
                }
                final int _tmpMembertype;
                _tmpMembertype = _cursor.getInt(_cursorIndexOfMembertype);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpLinkname;
                if (_cursor.isNull(_cursorIndexOfLinkname)) {
                    _tmpLinkname = null;
                } else {
                    _tmpLinkname = _cursor.getString(_cursorIndexOfLinkname);
                }
                final String _tmpLinkcontent;
                if (_cursor.isNull(_cursorIndexOfLinkcontent)) {
                    _tmpLinkcontent = null;
                } else {
                    _tmpLinkcontent = _cursor.getString(_cursorIndexOfLinkcontent);
                }
                final long _tmpLinktime;
                _tmpLinktime = _cursor.getLong(_cursorIndexOfLinktime);
                // Built with the same positional argument order as every other row builder in this
                // class.
                _item = new Message(_tmpLinkseq,_tmpReceivertype,_tmpReceiverid,_tmpMsgtype,_tmpContent,_tmpInnerseq,_tmpSendtime,_tmpMsgstatus,_tmpSenderid,_tmpSendtype,_tmpAvatar,_tmpInnername,_tmpLevel,_tmpRankcolor,_tmpRankname,_tmpRankimg,_tmpMembertype,_tmpState,_tmpLinkname,_tmpLinkcontent,_tmpLinktime);
                _result.add(_item);
            }
            Thread.yield(); return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Message> getMessageAfterSeq(int innerseq) {
        // Returns state-0 rows strictly above the given innerseq, ascending. For stored 1 to 10
        // and innerseq 6, the result is 7, 8, 9, 10. With no limit, the whole newer tail is loaded
        // at once.
        final String _sql = "Select * from message where state = 0 and innerseq > ? order by innerseq asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding the same innerseq as getMessageBeforeSeq splits the state-0 rows around that
        // anchor with no overlap, and the anchor itself is in neither result.
        _statement.bindLong(_argIndex, innerseq);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLinkseq = CursorUtil.getColumnIndexOrThrow(_cursor, "linkseq");
            final int _cursorIndexOfReceivertype = CursorUtil.getColumnIndexOrThrow(_cursor, "receivertype");
            final int _cursorIndexOfReceiverid = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverid");
            final int _cursorIndexOfMsgtype = CursorUtil.getColumnIndexOrThrow(_cursor, "msgtype");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfInnerseq = CursorUtil.getColumnIndexOrThrow(_cursor, "innerseq");
            final int _cursorIndexOfSendtime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendtime");
            final int _cursorIndexOfMsgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgstatus");
            final int _cursorIndexOfSenderid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderid");
            final int _cursorIndexOfSendtype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfInnername = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfRankcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "rankcolor");
            final int _cursorIndexOfRankname = CursorUtil.getColumnIndexOrThrow(_cursor, "rankname");
            final int _cursorIndexOfRankimg = CursorUtil.getColumnIndexOrThrow(_cursor, "rankimg");
            final int _cursorIndexOfMembertype = CursorUtil.getColumnIndexOrThrow(_cursor, "membertype");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLinkname = CursorUtil.getColumnIndexOrThrow(_cursor, "linkname");
            final int _cursorIndexOfLinkcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "linkcontent");
            final int _cursorIndexOfLinktime = CursorUtil.getColumnIndexOrThrow(_cursor, "linktime");
            // Pre-sizing uses the count of the filtered rows, which is how many items are added.
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Message _item;
                final int _tmpLinkseq;
                _tmpLinkseq = _cursor.getInt(_cursorIndexOfLinkseq);
                final int _tmpReceivertype;
                _tmpReceivertype = _cursor.getInt(_cursorIndexOfReceivertype);
                final int _tmpReceiverid;
                _tmpReceiverid = _cursor.getInt(_cursorIndexOfReceiverid);
                final int _tmpMsgtype;
                _tmpMsgtype = _cursor.getInt(_cursorIndexOfMsgtype);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final int _tmpInnerseq;
                _tmpInnerseq = _cursor.getInt(_cursorIndexOfInnerseq);
                final long _tmpSendtime;
                _tmpSendtime = _cursor.getLong(_cursorIndexOfSendtime);
                final int _tmpMsgstatus;
                _tmpMsgstatus = _cursor.getInt(_cursorIndexOfMsgstatus);
                final Integer _tmpSenderid;
                if (_cursor.isNull(_cursorIndexOfSenderid)) {
                    _tmpSenderid = null;
                } else {
                    _tmpSenderid = _cursor.getInt(_cursorIndexOfSenderid);
                }
                final int _tmpSendtype;
                _tmpSendtype = _cursor.getInt(_cursorIndexOfSendtype);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                final String _tmpInnername;
                if (_cursor.isNull(_cursorIndexOfInnername)) {
                    _tmpInnername = null;
                } else {
                    _tmpInnername = _cursor.getString(_cursorIndexOfInnername);
                }
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final String _tmpRankcolor;
                if (_cursor.isNull(_cursorIndexOfRankcolor)) {
                    _tmpRankcolor = null;
                } else {
                    _tmpRankcolor = _cursor.getString(_cursorIndexOfRankcolor);
                }
                final String _tmpRankname;
                if (_cursor.isNull(_cursorIndexOfRankname)) {
                    _tmpRankname = null;
                } else {
                    _tmpRankname = _cursor.getString(_cursorIndexOfRankname);
                }
                final String _tmpRankimg;
                if (_cursor.isNull(_cursorIndexOfRankimg)) {
                    _tmpRankimg = null;
                } else {
                    _tmpRankimg = _cursor.getString(_cursorIndexOfRankimg);
                }
                final int _tmpMembertype;
                _tmpMembertype = _cursor.getInt(_cursorIndexOfMembertype);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpLinkname;
                if (_cursor.isNull(_cursorIndexOfLinkname)) {
                    _tmpLinkname = null;
                } else {
                    _tmpLinkname = _cursor.getString(_cursorIndexOfLinkname);
                }
                final String _tmpLinkcontent;
                if (_cursor.isNull(_cursorIndexOfLinkcontent)) {
                    _tmpLinkcontent = null;
                } else {
                    _tmpLinkcontent = _cursor.getString(_cursorIndexOfLinkcontent);
                }
                final long _tmpLinktime;
                _tmpLinktime = _cursor.getLong(_cursorIndexOfLinktime);
                _item = new Message(_tmpLinkseq,_tmpReceivertype,_tmpReceiverid,_tmpMsgtype,_tmpContent,_tmpInnerseq,_tmpSendtime,_tmpMsgstatus,_tmpSenderid,_tmpSendtype,_tmpAvatar,_tmpInnername,_tmpLevel,_tmpRankcolor,_tmpRankname,_tmpRankimg,_tmpMembertype,_tmpState,_tmpLinkname,_tmpLinkcontent,_tmpLinktime);
                _result.add(_item);
            }
            Thread.yield(); return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Message> getMessageWithLimit(int innerseq, int limit) {
        // The inner query takes the `limit` newest state-0 rows at or below innerseq, and the
        // outer query re-sorts them ascending. Example: rows 1 to 10, innerseq 7, limit 3 gives
        // inner 7, 6, 5 and returns 5, 6, 7. The anchor is included, unlike the before/after
        // reads. Limit 0 returns an empty list; SQLite treats a negative limit as no limit.
        final String _sql = "select * from (Select * from message where state = 0 and innerseq <= ? order by innerseq desc limit ?) order by innerseq asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Placeholder 1 is the innerseq bound and placeholder 2 is the limit. Passing them in the
        // wrong order would use the limit as the upper seq bound.
        _statement.bindLong(_argIndex, innerseq);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        // If no state-0 row lies at or below innerseq, for example when innerseq is smaller than
        // all stored values, the result is an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLinkseq = CursorUtil.getColumnIndexOrThrow(_cursor, "linkseq");
            final int _cursorIndexOfReceivertype = CursorUtil.getColumnIndexOrThrow(_cursor, "receivertype");
            final int _cursorIndexOfReceiverid = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverid");
            final int _cursorIndexOfMsgtype = CursorUtil.getColumnIndexOrThrow(_cursor, "msgtype");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfInnerseq = CursorUtil.getColumnIndexOrThrow(_cursor, "innerseq");
            final int _cursorIndexOfSendtime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendtime");
            final int _cursorIndexOfMsgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgstatus");
            final int _cursorIndexOfSenderid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderid");
            final int _cursorIndexOfSendtype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfInnername = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfRankcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "rankcolor");
            final int _cursorIndexOfRankname = CursorUtil.getColumnIndexOrThrow(_cursor, "rankname");
            final int _cursorIndexOfRankimg = CursorUtil.getColumnIndexOrThrow(_cursor, "rankimg");
            final int _cursorIndexOfMembertype = CursorUtil.getColumnIndexOrThrow(_cursor, "membertype");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLinkname = CursorUtil.getColumnIndexOrThrow(_cursor, "linkname");
            final int _cursorIndexOfLinkcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "linkcontent");
            final int _cursorIndexOfLinktime = CursorUtil.getColumnIndexOrThrow(_cursor, "linktime");
            // Because of the outer ORDER BY, list position 0 holds the oldest of the selected
            // rows.
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Message _item;
                final int _tmpLinkseq;
                _tmpLinkseq = _cursor.getInt(_cursorIndexOfLinkseq);
                final int _tmpReceivertype;
                _tmpReceivertype = _cursor.getInt(_cursorIndexOfReceivertype);
                final int _tmpReceiverid;
                _tmpReceiverid = _cursor.getInt(_cursorIndexOfReceiverid);
                final int _tmpMsgtype;
                _tmpMsgtype = _cursor.getInt(_cursorIndexOfMsgtype);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final int _tmpInnerseq;
                _tmpInnerseq = _cursor.getInt(_cursorIndexOfInnerseq);
                final long _tmpSendtime;
                _tmpSendtime = _cursor.getLong(_cursorIndexOfSendtime);
                final int _tmpMsgstatus;
                _tmpMsgstatus = _cursor.getInt(_cursorIndexOfMsgstatus);
                final Integer _tmpSenderid;
                if (_cursor.isNull(_cursorIndexOfSenderid)) {
                    _tmpSenderid = null;
                } else {
                    _tmpSenderid = _cursor.getInt(_cursorIndexOfSenderid);
                }
                final int _tmpSendtype;
                _tmpSendtype = _cursor.getInt(_cursorIndexOfSendtype);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                final String _tmpInnername;
                if (_cursor.isNull(_cursorIndexOfInnername)) {
                    _tmpInnername = null;
                } else {
                    _tmpInnername = _cursor.getString(_cursorIndexOfInnername);
                }
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final String _tmpRankcolor;
                if (_cursor.isNull(_cursorIndexOfRankcolor)) {
                    _tmpRankcolor = null;
                } else {
                    _tmpRankcolor = _cursor.getString(_cursorIndexOfRankcolor);
                }
                final String _tmpRankname;
                if (_cursor.isNull(_cursorIndexOfRankname)) {
                    _tmpRankname = null;
                } else {
                    _tmpRankname = _cursor.getString(_cursorIndexOfRankname);
                }
                final String _tmpRankimg;
                if (_cursor.isNull(_cursorIndexOfRankimg)) {
                    _tmpRankimg = null;
                } else {
                    _tmpRankimg = _cursor.getString(_cursorIndexOfRankimg);
                }
                final int _tmpMembertype;
                _tmpMembertype = _cursor.getInt(_cursorIndexOfMembertype);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpLinkname;
                if (_cursor.isNull(_cursorIndexOfLinkname)) {
                    _tmpLinkname = null;
                } else {
                    _tmpLinkname = _cursor.getString(_cursorIndexOfLinkname);
                }
                final String _tmpLinkcontent;
                if (_cursor.isNull(_cursorIndexOfLinkcontent)) {
                    _tmpLinkcontent = null;
                } else {
                    _tmpLinkcontent = _cursor.getString(_cursorIndexOfLinkcontent);
                }
                final long _tmpLinktime;
                _tmpLinktime = _cursor.getLong(_cursorIndexOfLinktime);
                _item = new Message(_tmpLinkseq,_tmpReceivertype,_tmpReceiverid,_tmpMsgtype,_tmpContent,_tmpInnerseq,_tmpSendtime,_tmpMsgstatus,_tmpSenderid,_tmpSendtype,_tmpAvatar,_tmpInnername,_tmpLevel,_tmpRankcolor,_tmpRankname,_tmpRankimg,_tmpMembertype,_tmpState,_tmpLinkname,_tmpLinkcontent,_tmpLinktime);
                _result.add(_item);
            }
            Thread.yield(); return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Message getMessageBySeqid(int innerseq) {
        // Matches innerseq regardless of state, so rows hidden from the state-0 reads are still
        // found here.
        final String _sql = "Select * from message where innerseq = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, innerseq);
        __db.assertNotSuspendingTransaction();
        // Column lookup happens before the row check, so a missing column throws even when no row
        // matches.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLinkseq = CursorUtil.getColumnIndexOrThrow(_cursor, "linkseq");
            final int _cursorIndexOfReceivertype = CursorUtil.getColumnIndexOrThrow(_cursor, "receivertype");
            final int _cursorIndexOfReceiverid = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverid");
            final int _cursorIndexOfMsgtype = CursorUtil.getColumnIndexOrThrow(_cursor, "msgtype");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfInnerseq = CursorUtil.getColumnIndexOrThrow(_cursor, "innerseq");
            final int _cursorIndexOfSendtime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendtime");
            final int _cursorIndexOfMsgstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgstatus");
            final int _cursorIndexOfSenderid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderid");
            final int _cursorIndexOfSendtype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfInnername = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfRankcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "rankcolor");
            final int _cursorIndexOfRankname = CursorUtil.getColumnIndexOrThrow(_cursor, "rankname");
            final int _cursorIndexOfRankimg = CursorUtil.getColumnIndexOrThrow(_cursor, "rankimg");
            final int _cursorIndexOfMembertype = CursorUtil.getColumnIndexOrThrow(_cursor, "membertype");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLinkname = CursorUtil.getColumnIndexOrThrow(_cursor, "linkname");
            final int _cursorIndexOfLinkcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "linkcontent");
            final int _cursorIndexOfLinktime = CursorUtil.getColumnIndexOrThrow(_cursor, "linktime");
            final Message _result;
            // Only the first row is mapped. If several rows share the innerseq, which one comes
            // first is not fixed, because the query has no ORDER BY.
            if(_cursor.moveToFirst()) {
                final int _tmpLinkseq;
                _tmpLinkseq = _cursor.getInt(_cursorIndexOfLinkseq);
                final int _tmpReceivertype;
                _tmpReceivertype = _cursor.getInt(_cursorIndexOfReceivertype);
                final int _tmpReceiverid;
                _tmpReceiverid = _cursor.getInt(_cursorIndexOfReceiverid);
                final int _tmpMsgtype;
                _tmpMsgtype = _cursor.getInt(_cursorIndexOfMsgtype);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final int _tmpInnerseq;
                _tmpInnerseq = _cursor.getInt(_cursorIndexOfInnerseq);
                final long _tmpSendtime;
                _tmpSendtime = _cursor.getLong(_cursorIndexOfSendtime);
                final int _tmpMsgstatus;
                _tmpMsgstatus = _cursor.getInt(_cursorIndexOfMsgstatus);
                final Integer _tmpSenderid;
                if (_cursor.isNull(_cursorIndexOfSenderid)) {
                    _tmpSenderid = null;
                } else {
                    _tmpSenderid = _cursor.getInt(_cursorIndexOfSenderid);
                }
                final int _tmpSendtype;
                _tmpSendtype = _cursor.getInt(_cursorIndexOfSendtype);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                final String _tmpInnername;
                if (_cursor.isNull(_cursorIndexOfInnername)) {
                    _tmpInnername = null;
                } else {
                    _tmpInnername = _cursor.getString(_cursorIndexOfInnername);
                }
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final String _tmpRankcolor;
                if (_cursor.isNull(_cursorIndexOfRankcolor)) {
                    _tmpRankcolor = null;
                } else {
                    _tmpRankcolor = _cursor.getString(_cursorIndexOfRankcolor);
                }
                final String _tmpRankname;
                if (_cursor.isNull(_cursorIndexOfRankname)) {
                    _tmpRankname = null;
                } else {
                    _tmpRankname = _cursor.getString(_cursorIndexOfRankname);
                }
                final String _tmpRankimg;
                if (_cursor.isNull(_cursorIndexOfRankimg)) {
                    _tmpRankimg = null;
                } else {
                    _tmpRankimg = _cursor.getString(_cursorIndexOfRankimg);
                }
                final int _tmpMembertype;
                _tmpMembertype = _cursor.getInt(_cursorIndexOfMembertype);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpLinkname;
                if (_cursor.isNull(_cursorIndexOfLinkname)) {
                    _tmpLinkname = null;
                } else {
                    _tmpLinkname = _cursor.getString(_cursorIndexOfLinkname);
                }
                final String _tmpLinkcontent;
                if (_cursor.isNull(_cursorIndexOfLinkcontent)) {
                    _tmpLinkcontent = null;
                } else {
                    _tmpLinkcontent = _cursor.getString(_cursorIndexOfLinkcontent);
                }
                final long _tmpLinktime;
                _tmpLinktime = _cursor.getLong(_cursorIndexOfLinktime);
                _result = new Message(_tmpLinkseq,_tmpReceivertype,_tmpReceiverid,_tmpMsgtype,_tmpContent,_tmpInnerseq,_tmpSendtime,_tmpMsgstatus,_tmpSenderid,_tmpSendtype,_tmpAvatar,_tmpInnername,_tmpLevel,_tmpRankcolor,_tmpRankname,_tmpRankimg,_tmpMembertype,_tmpState,_tmpLinkname,_tmpLinkcontent,_tmpLinktime);
            } else {
                // No matching row yields null. Callers must handle null before using the Message.
                _result = null;
            }
            Thread.yield(); return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int isRecordExist(int id) {
        // count(*) without GROUP BY always yields exactly one row, so LIMIT 1 does not cap the
        // number. The result is how many rows have that innerseq, in any state: 0 when absent, and
        // 2 if two rows share it.
        final String _sql = "SELECT count(*) FROM message where innerseq=? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The count query always returns one row, so the value read is the count itself. The 0
            // fallback covers only a cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getOldestSeq() {
        // LIMIT 0,1 means offset 0, count 1, so this reads the smallest innerseq over all rows of
        // any state, including ones hidden from the state-0 reads.
        final String _sql = "SELECT innerseq FROM message order by innerseq asc limit 0,1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Column 0 is the only selected column. An empty table takes the else path and returns
            // 0, which is indistinguishable from a stored innerseq of 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getLastestSeq() {
        // Same as getOldestSeq but descending, so it reads the largest innerseq. For rows 4, 9 and
        // 12, the two methods return 4 and 12.
        final String _sql = "SELECT innerseq FROM message order by innerseq desc limit 0,1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // With no rows both seq readers return 0. Callers that compare the two values see an
            // empty table as a single seq of 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
