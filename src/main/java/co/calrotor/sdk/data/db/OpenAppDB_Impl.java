/*
 * Concrete OpenAppDB that Room instantiates: it creates, drops and validates the Lock, AccessLog
 * and doorLockType tables, builds the SQLite open helper, and hands out one lazily created DAO of
 * each kind. On open, RoomOpenHelper checks the stored identity hash and the schema against what
 * this class expects. It calls createAllTables for a new file and onValidateSchema after
 * migrations. The invalidation tracker watches the three tables so observers see changes, and
 * clearAllTables empties them in one transaction. The SQL strings here and the entity classes must
 * stay in step, or opening fails validation.
 */
package co.calrotor.sdk.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.calrotor.sdk.data.db.dao.AccessLogDao;
import co.calrotor.sdk.data.db.dao.AccessLogDao_Impl;
import co.calrotor.sdk.data.db.dao.DoorLockTypeDao;
import co.calrotor.sdk.data.db.dao.DoorLockTypeDao_Impl;
import co.calrotor.sdk.data.db.dao.OpenAppDao;
import co.calrotor.sdk.data.db.dao.OpenAppDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OpenAppDB_Impl extends OpenAppDB {
  // These fields are volatile, so a DAO published by one thread under the lock is seen fully built
  // by other threads on the unlocked fast path in the accessors below.
  private volatile OpenAppDao _openAppDao;

  private volatile AccessLogDao _accessLogDao;

  private volatile DoorLockTypeDao _doorLockTypeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version 7 must equal the @Database version. RoomOpenHelper uses it to choose
    // between creating, migrating or the destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Lock keeps an autoincrement integer id separate from the lockId text, and it stores
        // aesKey and blePassword as BLOBs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lockId` TEXT, `userId` TEXT, `lockName` TEXT, `lockType` TEXT, `macAddress` TEXT, `battery` INTEGER, `aesKey` BLOB, `blePassword` BLOB, `lockData` TEXT)");
        // AccessLog flattens two groups of fields into one row, with columns prefixed pad_ and
        // door_. Every column except id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccessLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pad_token` TEXT, `pad_lockId` TEXT, `pad_battery` INTEGER, `pad_connected` INTEGER, `pad_disconnected` INTEGER, `pad_operations` TEXT, `pad_location` TEXT, `pad_error` TEXT, `door_keyId` INTEGER, `door_recordId` INTEGER, `door_recordType` INTEGER, `door_uid` INTEGER, `door_password` TEXT, `door_newPassword` TEXT, `door_deleteDate` INTEGER, `door_operateDate` INTEGER, `door_lockId` TEXT, `door_battery` INTEGER, `door_connected` INTEGER, `door_disconnected` INTEGER, `door_operations` TEXT, `door_location` TEXT, `door_error` TEXT)");
        // doorLockType is keyed by a text id that must not be null, and passcodeType is also NOT
        // NULL, so every row must carry both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doorLockType` (`name` TEXT, `startDate` INTEGER, `endDate` INTEGER, `createdAt` INTEGER, `type` TEXT, `lockId` TEXT, `id` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `cardNumber` INTEGER, `fingerprintNumber` INTEGER, `passcode` TEXT, `passcodeType` INTEGER NOT NULL, `passcodeTypeName` TEXT, PRIMARY KEY(`id`))");
        // Unique index on id, matched by the index entry checked in onValidateSchema.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_doorLockType_id` ON `doorLockType` (`id`)");
        // room_master_table holds a single row, id 42. On each open, Room compares that row's
        // identity hash with the first hash passed to RoomOpenHelper below, and a mismatch makes
        // opening fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58dbc1e14c9ff50e62c4687075299d5c')");
      }

      // Runs when a version change has no migration and destructive fallback is on. It drops the
      // three tables and then informs each registered callback; RoomOpenHelper recreates the
      // tables afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Lock`");
        _db.execSQL("DROP TABLE IF EXISTS `AccessLog`");
        _db.execSQL("DROP TABLE IF EXISTS `doorLockType`");
        // mCallbacks is null when no callback was added to the builder, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards the event, because the
      // tables already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored and the invalidation tracker set up before the callbacks
        // run, so a callback that queries or observes works on a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers before migrating. None of the tables created above is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with TableInfo.read from the file,
      // table by table in the order Lock, AccessLog, doorLockType. It returns at the first
      // mismatch with both shapes in the message, and Room then refuses to open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLock = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, affinity, notNull, primary-key position (1 for the key, 0
        // otherwise), default value and origin. Here id is INTEGER, NOT NULL and the first key
        // column, matching the CREATE statement.
        _columnsLock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLock.put("lockId", new TableInfo.Column("lockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLock.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLock.put("lockName", new TableInfo.Column("lockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLock.put("lockType", new TableInfo.Column("lockType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLock.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLock.put("battery", new TableInfo.Column("battery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // aesKey and blePassword are expected as BLOB, so changing their type in the entity
        // without a migration fails this check.
        _columnsLock.put("aesKey", new TableInfo.Column("aesKey", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLock.put("blePassword", new TableInfo.Column("blePassword", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLock.put("lockData", new TableInfo.Column("lockData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on Lock, so an extra index found in the file
        // also breaks equality.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLock = new TableInfo("Lock", _columnsLock, _foreignKeysLock, _indicesLock);
        final TableInfo _existingLock = TableInfo.read(_db, "Lock");
        // TableInfo equality compares names, columns, foreign keys and indices, so any extra,
        // missing or retyped column leads to this failure.
        if (! _infoLock.equals(_existingLock)) {
          return new RoomOpenHelper.ValidationResult(false, "Lock(co.calrotor.sdk.data.db.entity.Lock).\n"
                  + " Expected:\n" + _infoLock + "\n"
                  + " Found:\n" + _existingLock);
        }
        // There are 24 entries: id, eight pad_ columns and fifteen door_ columns.
        final HashMap<String, TableInfo.Column> _columnsAccessLog = new HashMap<String, TableInfo.Column>(24);
        _columnsAccessLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("pad_token", new TableInfo.Column("pad_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("pad_lockId", new TableInfo.Column("pad_lockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("pad_battery", new TableInfo.Column("pad_battery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("pad_connected", new TableInfo.Column("pad_connected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("pad_disconnected", new TableInfo.Column("pad_disconnected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("pad_operations", new TableInfo.Column("pad_operations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("pad_location", new TableInfo.Column("pad_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("pad_error", new TableInfo.Column("pad_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_keyId", new TableInfo.Column("door_keyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_recordId", new TableInfo.Column("door_recordId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_recordType", new TableInfo.Column("door_recordType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_uid", new TableInfo.Column("door_uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_password", new TableInfo.Column("door_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_newPassword", new TableInfo.Column("door_newPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_deleteDate", new TableInfo.Column("door_deleteDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_operateDate", new TableInfo.Column("door_operateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_lockId", new TableInfo.Column("door_lockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_battery", new TableInfo.Column("door_battery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_connected", new TableInfo.Column("door_connected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_disconnected", new TableInfo.Column("door_disconnected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_operations", new TableInfo.Column("door_operations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_location", new TableInfo.Column("door_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessLog.put("door_error", new TableInfo.Column("door_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessLog = new TableInfo("AccessLog", _columnsAccessLog, _foreignKeysAccessLog, _indicesAccessLog);
        final TableInfo _existingAccessLog = TableInfo.read(_db, "AccessLog");
        // This check is reached only after Lock matched. A mismatch here names the AccessLog
        // entity class in the message.
        if (! _infoAccessLog.equals(_existingAccessLog)) {
          return new RoomOpenHelper.ValidationResult(false, "AccessLog(co.calrotor.sdk.data.model.sync.AccessLog).\n"
                  + " Expected:\n" + _infoAccessLog + "\n"
                  + " Found:\n" + _existingAccessLog);
        }
        final HashMap<String, TableInfo.Column> _columnsDoorLockType = new HashMap<String, TableInfo.Column>(14);
        _columnsDoorLockType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("lockId", new TableInfo.Column("lockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Text primary key at position 1; unlike Lock, this table has no autoincrement key.
        _columnsDoorLockType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("cardNumber", new TableInfo.Column("cardNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("fingerprintNumber", new TableInfo.Column("fingerprintNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("passcode", new TableInfo.Column("passcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from id, passcodeType is the only NOT NULL column; its primary-key position is 0.
        _columnsDoorLockType.put("passcodeType", new TableInfo.Column("passcodeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorLockType.put("passcodeTypeName", new TableInfo.Column("passcodeTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoorLockType = new HashSet<TableInfo.ForeignKey>(0);
        // One index is expected: the unique index on id created in createAllTables. Its name,
        // uniqueness and column list must all match.
        final HashSet<TableInfo.Index> _indicesDoorLockType = new HashSet<TableInfo.Index>(1);
        _indicesDoorLockType.add(new TableInfo.Index("index_doorLockType_id", true, Arrays.asList("id")));
        final TableInfo _infoDoorLockType = new TableInfo("doorLockType", _columnsDoorLockType, _foreignKeysDoorLockType, _indicesDoorLockType);
        final TableInfo _existingDoorLockType = TableInfo.read(_db, "doorLockType");
        if (! _infoDoorLockType.equals(_existingDoorLockType)) {
          return new RoomOpenHelper.ValidationResult(false, "doorLockType(co.calrotor.sdk.data.db.entity.DoorLockType).\n"
                  + " Expected:\n" + _infoDoorLockType + "\n"
                  + " Found:\n" + _existingDoorLockType);
        }
        // All three tables match, so Room lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "58dbc1e14c9ff50e62c4687075299d5c", "aac1c5603a1840e8163966320bd97818");
    // The two strings passed just above are the identity hash, which must equal the one written to
    // room_master_table, and a legacy hash. The helper configuration then takes the file name from
    // the builder's configuration and routes open events through the Room callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory only builds the helper. The file itself is opened later, on the first request
    // for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Registers the three tables with the invalidation tracker, so queries observing them are
    // re-run after writes. The maps are empty because there are no FTS shadow tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Lock","AccessLog","doorLockType");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction, so either all tables are emptied or, if one
      // fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Lock`");
      _db.execSQL("DELETE FROM `AccessLog`");
      _db.execSQL("DELETE FROM `doorLockType`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the deletes are
      // rolled back. The FULL checkpoint then copies write-ahead log pages into the main file so
      // VACUUM can shrink it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs, so Room can check
    // that every required converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OpenAppDao.class, OpenAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessLogDao.class, AccessLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DoorLockTypeDao.class, DoorLockTypeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public OpenAppDao openAppDao() {
    // Double-checked locking: the volatile read skips the lock once a DAO exists. Inside the lock
    // the null check repeats, so two racing threads still create only one instance.
    if (_openAppDao != null) {
      return _openAppDao;
    } else {
      synchronized(this) {
        if(_openAppDao == null) {
          _openAppDao = new OpenAppDao_Impl(this);
        }
        return _openAppDao;
      }
    }
  }

  @Override
  public AccessLogDao accessLogDao() {
    // Uses the same double-checked pattern and shares the lock on this with the other accessors.
    if (_accessLogDao != null) {
      return _accessLogDao;
    } else {
      synchronized(this) {
        if(_accessLogDao == null) {
          _accessLogDao = new AccessLogDao_Impl(this);
        }
        return _accessLogDao;
      }
    }
  }

  @Override
  public DoorLockTypeDao doorLockTypeDao() {
    // Same pattern again: creating any DAO waits on the single monitor of this database object.
    if (_doorLockTypeDao != null) {
      return _doorLockTypeDao;
    } else {
      synchronized(this) {
        if(_doorLockTypeDao == null) {
          _doorLockTypeDao = new DoorLockTypeDao_Impl(this);
        }
        return _doorLockTypeDao;
      }
    }
  }
}
