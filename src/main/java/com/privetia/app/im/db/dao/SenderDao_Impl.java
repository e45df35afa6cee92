/*
 * Stores and reads Sender rows in the sender table of a Room database. The constructor builds two
 * statement adapters over the shared RoomDatabase. One writes all nine columns with
 * insert-or-replace, and the other deletes by senderid. insertSender and deleteSender each run
 * their adapter inside a transaction of their own. getSenderById and getAll run a select, look up
 * each column by name and rebuild Sender objects field by field. Each of the four DAO methods runs
 * synchronously on the calling thread, after checking that no suspending transaction is open on
 * it.
 */
package com.privetia.app.im.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privetia.app.im.db.bean.Sender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SenderDao_Impl implements SenderDao {
  // The database that both adapters and all queries go through; every transaction and cursor comes
  // from it.
  private final RoomDatabase __db;

  // Built once and reused for every insert; its SQL column list and its bind order must stay in
  // step.
  private final EntityInsertionAdapter<Sender> __insertionAdapterOfSender;

  // Only its delete form is used here, and it matches rows on senderid alone.
  private final EntityDeletionOrUpdateAdapter<Sender> __deletionAdapterOfSender;

  public SenderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSender = new EntityInsertionAdapter<Sender>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that a row conflicting on a unique or primary key is removed and this
        // one is written in its place, so storing a known sender again refreshes its fields
        // instead of failing.
        return "INSERT OR REPLACE INTO `sender` (`sendertype`,`senderid`,`avatar`,`nickname`,`level`,`rankcolor`,`rankname`,`rankimg`,`membertype`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Sender value) {
        // Placeholders are 1-based and follow the column list: 1 is sendertype, 2 is senderid, and
        // so on up to 9 for membertype.
        stmt.bindLong(1, value.getSendtype());
        stmt.bindLong(2, value.getSenderid());
        // String fields are bound as SQL NULL when the getter returns null, because bindString
        // takes no null; int fields are always bound as values.
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        // The innername property is stored in the nickname column, and both readers below map it
        // back the same way.
        if (value.getInnername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInnername());
        }
        stmt.bindLong(5, value.getLevel());
        if (value.getRankcolor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRankcolor());
        }
        if (value.getRankname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRankname());
        }
        if (value.getRankimg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRankimg());
        }
        stmt.bindLong(9, value.getMembertype());
      }
    };
    this.__deletionAdapterOfSender = new EntityDeletionOrUpdateAdapter<Sender>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only senderid is compared, so every other field of the passed Sender is ignored; an id
        // with no row deletes nothing.
        return "DELETE FROM `sender` WHERE `senderid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Sender value) {
        stmt.bindLong(1, value.getSenderid());
      }
    };
  }

  @Override
  public void insertSender(final Sender sender) {
    // Throws if the calling thread holds a suspending (coroutine) transaction, where a blocking
    // call like this is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfSender.insert(sender);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path and commits only when the transaction was marked successful; without it
      // the transaction would stay open on this connection.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSender(final Sender sender) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded, so callers cannot tell
      // whether a row was removed.
      __deletionAdapterOfSender.handle(sender);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Sender getSenderById(final int senderid) {
    final String _sql = "Select * from sender where senderid = ?";
    // Takes a pooled query object sized for one argument; it must be handed back with release,
    // which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, senderid);
    __db.assertNotSuspendingTransaction();
    // false turns off copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name, so the column order in the table does not matter; a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfSendtype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
      final int _cursorIndexOfSenderid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderid");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfInnername = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfRankcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "rankcolor");
      final int _cursorIndexOfRankname = CursorUtil.getColumnIndexOrThrow(_cursor, "rankname");
      final int _cursorIndexOfRankimg = CursorUtil.getColumnIndexOrThrow(_cursor, "rankimg");
      final int _cursorIndexOfMembertype = CursorUtil.getColumnIndexOrThrow(_cursor, "membertype");
      final Sender _result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpSendtype;
        _tmpSendtype = _cursor.getInt(_cursorIndexOfSendtype);
        final int _tmpSenderid;
        _tmpSenderid = _cursor.getInt(_cursorIndexOfSenderid);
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
        // The constructor arguments follow the same order as the insert bindings above.
        _result = new Sender(_tmpSendtype,_tmpSenderid,_tmpAvatar,_tmpInnername,_tmpLevel,_tmpRankcolor,_tmpRankname,_tmpRankimg,_tmpMembertype);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, both on a normal return
      // and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Sender> getAll() {
    final String _sql = "Select * from sender";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSendtype = CursorUtil.getColumnIndexOrThrow(_cursor, "sendertype");
      final int _cursorIndexOfSenderid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderid");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfInnername = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfRankcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "rankcolor");
      final int _cursorIndexOfRankname = CursorUtil.getColumnIndexOrThrow(_cursor, "rankname");
      final int _cursorIndexOfRankimg = CursorUtil.getColumnIndexOrThrow(_cursor, "rankimg");
      final int _cursorIndexOfMembertype = CursorUtil.getColumnIndexOrThrow(_cursor, "membertype");
      // Pre-sized from the row count; with no rows an empty list is returned, never null.
      final List<Sender> _result = new ArrayList<Sender>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row, the first included,
      // exactly once.
      while(_cursor.moveToNext()) {
        final Sender _item;
        final int _tmpSendtype;
        _tmpSendtype = _cursor.getInt(_cursorIndexOfSendtype);
        final int _tmpSenderid;
        _tmpSenderid = _cursor.getInt(_cursorIndexOfSenderid);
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
        _item = new Sender(_tmpSendtype,_tmpSenderid,_tmpAvatar,_tmpInnername,_tmpLevel,_tmpRankcolor,_tmpRankname,_tmpRankimg,_tmpMembertype);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column read or written here is an int or a String, so no type converters
    // are needed.
    return Collections.emptyList();
  }
}
