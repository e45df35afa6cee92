/*
 * Implements the database for Room. It creates the message and sender tables, checks an existing
 * file's schema against the expected columns, names the tables to watch for changes, wipes both
 * tables on request and hands out one DAO of each kind. Room calls createOpenHelper and
 * createInvalidationTracker while building the database. The open helper then runs createAllTables
 * on a new file or validates an existing one. onOpen stores the connection and starts the
 * invalidation tracker before registered callbacks run.
 */
package com.privetia.app.im.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.privetia.app.im.db.dao.MessageDao;
import com.privetia.app.im.db.dao.MessageDao_Impl;
import com.privetia.app.im.db.dao.SenderDao;
import com.privetia.app.im.db.dao.SenderDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of ImDatabase ("messagedb", version 6, tables message and sender), in the
 * form Room's compiler gives it. Room.databaseBuilder finds it by the name ImDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImDatabase_Impl extends ImDatabase {
  // Written into room_master_table on create and passed to RoomOpenHelper as both the current and
  // the legacy hash, so Room refuses to open an existing file whose stored hash differs. Any
  // change to the tables must change this string, the version, the SQL and the validation maps
  // together.
  private static final String IDENTITY_HASH = "messagedb-6-message-sender";

  // Volatile so that the unlocked read in messageDao and senderDao sees a fully built DAO
  // published by another thread.
  private volatile MessageDao _messageDao;

  private volatile SenderDao _senderDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 6; RoomOpenHelper calls its hooks when the file is
    // created, migrated, validated or opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // message is keyed by innerseq alone, so two rows cannot share an innerseq; senderid is
        // its only nullable INTEGER, and every TEXT column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`linkseq` INTEGER NOT NULL, `receivertype` INTEGER NOT NULL, `receiverid` INTEGER NOT NULL, `msgtype` INTEGER NOT NULL, `content` TEXT, `innerseq` INTEGER NOT NULL, `sendtime` INTEGER NOT NULL, `msgstatus` INTEGER NOT NULL, `senderid` INTEGER, `sendertype` INTEGER NOT NULL, `avatar` TEXT, `nickname` TEXT, `level` INTEGER NOT NULL, `rankcolor` TEXT, `rankname` TEXT, `rankimg` TEXT, `membertype` INTEGER NOT NULL, `state` INTEGER NOT NULL, `linkname` TEXT, `linkcontent` TEXT, `linktime` INTEGER NOT NULL, PRIMARY KEY(`innerseq`))");
        // sender is keyed by senderid, one row per sender, and unlike message every TEXT column is
        // NOT NULL; the validation map below must keep the same flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sender` (`sendertype` INTEGER NOT NULL, `senderid` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `nickname` TEXT NOT NULL, `level` INTEGER NOT NULL, `rankcolor` TEXT NOT NULL, `rankname` TEXT NOT NULL, `rankimg` TEXT NOT NULL, `membertype` INTEGER NOT NULL, PRIMARY KEY(`senderid`))");
        // room_master_table keeps the identity hash in a single row, which Room reads back on
        // later opens to confirm that the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room falls back to a destructive migration: both tables and their data are
        // dropped, callbacks hear onDestructiveMigration, and createAllTables then rebuilds the
        // tables.
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `sender`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables; each registered
        // RoomDatabase.Callback gets onCreate.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and change tracking is set up before the callbacks run, so
        // callbacks get a database whose invalidation tracker is already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration runs; this schema creates none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is recreated after a migration, since createAllTables adds no triggers or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected message columns, one per entity field (21). The Column arguments are name, SQL
        // type, NOT NULL flag, position in the primary key (1 for innerseq, 0 elsewhere) and
        // default value, and they must mirror createAllTables exactly.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(21);
        _columnsMessage.put("linkseq", new TableInfo.Column("linkseq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("receivertype", new TableInfo.Column("receivertype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("receiverid", new TableInfo.Column("receiverid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msgtype", new TableInfo.Column("msgtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("innerseq", new TableInfo.Column("innerseq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sendtime", new TableInfo.Column("sendtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msgstatus", new TableInfo.Column("msgstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderid", new TableInfo.Column("senderid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sendertype", new TableInfo.Column("sendertype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("rankcolor", new TableInfo.Column("rankcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("rankname", new TableInfo.Column("rankname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("rankimg", new TableInfo.Column("rankimg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("membertype", new TableInfo.Column("membertype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("linkname", new TableInfo.Column("linkname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("linkcontent", new TableInfo.Column("linkcontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("linktime", new TableInfo.Column("linktime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        // TableInfo.read describes the table as it really is in the file.
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        // Any difference in columns, types, nullability, key, foreign keys or indices fails
        // validation, and Room then refuses to open the database and reports this Expected/Found
        // text.
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.privetia.app.im.db.bean.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Expected sender columns (9): senderid is the key column, and every column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSender = new HashMap<String, TableInfo.Column>(9);
        _columnsSender.put("sendertype", new TableInfo.Column("sendertype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSender.put("senderid", new TableInfo.Column("senderid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSender.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSender.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSender.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSender.put("rankcolor", new TableInfo.Column("rankcolor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSender.put("rankname", new TableInfo.Column("rankname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSender.put("rankimg", new TableInfo.Column("rankimg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSender.put("membertype", new TableInfo.Column("membertype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSender = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSender = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSender = new TableInfo("sender", _columnsSender, _foreignKeysSender, _indicesSender);
        final TableInfo _existingSender = TableInfo.read(db, "sender");
        if (!_infoSender.equals(_existingSender)) {
          return new RoomOpenHelper.ValidationResult(false, "sender(com.privetia.app.im.db.bean.Sender).\n"
                  + " Expected:\n" + _infoSender + "\n"
                  + " Found:\n" + _existingSender);
        }
        // Both tables matched, so the open goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The helper is built from the builder's factory and file name; the file is only opened, and
    // the callback above only runs, when a database is first requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, and the tracker watches message and sender, so
    // observers of queries on either table hear of writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message", "sender");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both DELETEs run in one transaction, so if either fails, endTransaction rolls both back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `sender`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run even after a failed delete. The WAL checkpoint
      // flushes the log into the main file and VACUUM shrinks the file. VACUUM is skipped while an
      // outer transaction is still open, because SQLite cannot vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SenderDao.class, SenderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations: an upgrade from an older version gets only the migrations or fallback
    // set on the database builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MessageDao messageDao() {
    // Double-checked creation: the volatile read skips the lock once the DAO exists, and the field
    // is read again inside the lock so that two racing threads still build one MessageDao_Impl.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      // Both DAO getters lock on this database object, so they also wait on each other.
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public SenderDao senderDao() {
    // Same double-checked pattern as messageDao, under the same lock.
    if (_senderDao != null) {
      return _senderDao;
    } else {
      synchronized(this) {
        if(_senderDao == null) {
          _senderDao = new SenderDao_Impl(this);
        }
        return _senderDao;
      }
    }
  }
}
