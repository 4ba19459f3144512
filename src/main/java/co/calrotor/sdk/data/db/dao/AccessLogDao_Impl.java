/*
 * Stores AccessLog entries in a single SQLite table through Room, flattening each entry's optional
 * PadLockLog and DoorAccessLog into two column groups prefixed pad_ and door_, and rebuilding them
 * on read. The write paths bind entity fields into prepared statements held by insertion, deletion
 * and update adapters. Operation lists and locations pass through two converters that turn them
 * into strings and back. Inserts are wrapped in RxJava Singles and run only when subscribed;
 * delete, update and clear run right away on the calling thread inside a transaction. getAll
 * returns LiveData that runs its query again whenever the invalidation tracker reports a change to
 * AccessLog.
 */
package co.calrotor.sdk.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.calrotor.sdk.data.db.typeconverter.LocationConverter;
import co.calrotor.sdk.data.db.typeconverter.LockOperationConverter;
import co.calrotor.sdk.data.model.sync.AccessLog;
import co.calrotor.sdk.data.model.sync.DoorAccessLog;
import co.calrotor.sdk.data.model.sync.Location;
import co.calrotor.sdk.data.model.sync.LockOperation;
import co.calrotor.sdk.data.model.sync.PadLockLog;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AccessLogDao_Impl implements AccessLogDao {
  /**
   * Supplies transactions, statement compilation and the invalidation tracker to every adapter and
   * statement built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * One instance serves both directions: it turns a LockOperation list into the string stored in
   * pad_operations and door_operations, and turns that string back into a list on read.
   */
  private final LockOperationConverter __lockOperationConverter = new LockOperationConverter();

  /**
   * Plays the same role for Location values kept in pad_location and door_location.
   */
  private final LocationConverter __locationConverter = new LocationConverter();

  /**
   * Holds the INSERT OR REPLACE statement that insert and insertAll share.
   */
  private final EntityInsertionAdapter<AccessLog> __insertionAdapterOfAccessLog;

  private final EntityDeletionOrUpdateAdapter<AccessLog> __deletionAdapterOfAccessLog;

  private final EntityDeletionOrUpdateAdapter<AccessLog> __updateAdapterOfAccessLog;

  /**
   * Shared statement that empties the table; deleteAll acquires it and releases it each time so
   * the compiled form can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds each adapter and statement once per DAO instance; every later call reuses them rather
   * than rebuilding SQL strings.
   */
  public AccessLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccessLog = new EntityInsertionAdapter<AccessLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite can pick the key when id is an integer
        // primary key; any other id is written as given. Because of OR REPLACE, an existing row
        // with that id is overwritten instead of raising a conflict. For example, id 0 yields a
        // fresh key, while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `AccessLog` (`id`,`pad_token`,`pad_lockId`,`pad_battery`,`pad_connected`,`pad_disconnected`,`pad_operations`,`pad_location`,`pad_error`,`door_keyId`,`door_recordId`,`door_recordType`,`door_uid`,`door_password`,`door_newPassword`,`door_deleteDate`,`door_operateDate`,`door_lockId`,`door_battery`,`door_connected`,`door_disconnected`,`door_operations`,`door_location`,`door_error`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessLog value) {
        // Placeholder positions follow the column list: 1 is id, 2 to 9 are the pad_ group and 10
        // to 24 are the door_ group. Any change to the column list must shift these indexes to
        // match.
        stmt.bindLong(1, value.getId());
        final PadLockLog _tmpPadLockLog = value.getPadLockLog();
        // A null PadLockLog is written as all eight pad_ columns NULL. getAll reads that all-NULL
        // pattern back as a missing PadLockLog.
        if (_tmpPadLockLog != null) {
          if (_tmpPadLockLog.getToken() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpPadLockLog.getToken());
          }
          if (_tmpPadLockLog.getLockId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpPadLockLog.getLockId());
          }
          // Primitive fields are bound directly, so a PadLockLog that is present always writes
          // non-NULL values here; a battery of 0 is stored as 0, not NULL.
          stmt.bindLong(4, _tmpPadLockLog.getBattery());
          stmt.bindLong(5, _tmpPadLockLog.getConnected());
          stmt.bindLong(6, _tmpPadLockLog.getDisconnected());
          // The converter's string form is what gets stored; a null result from the converter
          // becomes a NULL column.
          final String _tmp = __lockOperationConverter.fromLockOperationList(_tmpPadLockLog.getOperations());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
          final String _tmp_1 = __locationConverter.fromLocation(_tmpPadLockLog.getLocation());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_1);
          }
          if (_tmpPadLockLog.getError() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPadLockLog.getError());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // The door part follows the same rule across placeholders 10 to 24: it is either fully
        // bound or all NULL.
        final DoorAccessLog _tmpDoorAccessLog = value.getDoorAccessLog();
        if (_tmpDoorAccessLog != null) {
          stmt.bindLong(10, _tmpDoorAccessLog.getKeyId());
          stmt.bindLong(11, _tmpDoorAccessLog.getRecordId());
          stmt.bindLong(12, _tmpDoorAccessLog.getRecordType());
          stmt.bindLong(13, _tmpDoorAccessLog.getUid());
          if (_tmpDoorAccessLog.getPassword() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDoorAccessLog.getPassword());
          }
          if (_tmpDoorAccessLog.getNewPassword() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDoorAccessLog.getNewPassword());
          }
          stmt.bindLong(16, _tmpDoorAccessLog.getDeleteDate());
          stmt.bindLong(17, _tmpDoorAccessLog.getOperateDate());
          if (_tmpDoorAccessLog.getLockId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDoorAccessLog.getLockId());
          }
          stmt.bindLong(19, _tmpDoorAccessLog.getBattery());
          stmt.bindLong(20, _tmpDoorAccessLog.getConnected());
          stmt.bindLong(21, _tmpDoorAccessLog.getDisconnected());
          final String _tmp_2 = __lockOperationConverter.fromLockOperationList(_tmpDoorAccessLog.getOperations());
          if (_tmp_2 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_2);
          }
          final String _tmp_3 = __locationConverter.fromLocation(_tmpDoorAccessLog.getLocation());
          if (_tmp_3 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_3);
          }
          if (_tmpDoorAccessLog.getError() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDoorAccessLog.getError());
          }
        } else {
          // All fifteen door_ columns set to NULL is the marker getAll uses to leave DoorAccessLog
          // null.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Matches on id only; every other field of the entity passed in is ignored.
    this.__deletionAdapterOfAccessLog = new EntityDeletionOrUpdateAdapter<AccessLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AccessLog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessLog value) {
        // A row with no matching id deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAccessLog = new EntityDeletionOrUpdateAdapter<AccessLog>(__db) {
      @Override
      public String createQuery() {
        // The SET list binds the same 24 columns in the same order as the insert, and a 25th
        // placeholder in WHERE carries the id. OR ABORT makes a constraint failure abort this
        // statement, and the enclosing transaction is then rolled back.
        return "UPDATE OR ABORT `AccessLog` SET `id` = ?,`pad_token` = ?,`pad_lockId` = ?,`pad_battery` = ?,`pad_connected` = ?,`pad_disconnected` = ?,`pad_operations` = ?,`pad_location` = ?,`pad_error` = ?,`door_keyId` = ?,`door_recordId` = ?,`door_recordType` = ?,`door_uid` = ?,`door_password` = ?,`door_newPassword` = ?,`door_deleteDate` = ?,`door_operateDate` = ?,`door_lockId` = ?,`door_battery` = ?,`door_connected` = ?,`door_disconnected` = ?,`door_operations` = ?,`door_location` = ?,`door_error` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessLog value) {
        // This bind order mirrors the insert binder exactly. Changing a column means editing the
        // SET list, this binder and the insert binder together.
        stmt.bindLong(1, value.getId());
        final PadLockLog _tmpPadLockLog = value.getPadLockLog();
        if (_tmpPadLockLog != null) {
          if (_tmpPadLockLog.getToken() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpPadLockLog.getToken());
          }
          if (_tmpPadLockLog.getLockId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpPadLockLog.getLockId());
          }
          stmt.bindLong(4, _tmpPadLockLog.getBattery());
          stmt.bindLong(5, _tmpPadLockLog.getConnected());
          stmt.bindLong(6, _tmpPadLockLog.getDisconnected());
          final String _tmp = __lockOperationConverter.fromLockOperationList(_tmpPadLockLog.getOperations());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
          final String _tmp_1 = __locationConverter.fromLocation(_tmpPadLockLog.getLocation());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_1);
          }
          if (_tmpPadLockLog.getError() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPadLockLog.getError());
          }
        } else {
          // As with inserts, a null PadLockLog clears the whole pad_ group so reads see it as
          // absent.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // As with inserts, a null DoorAccessLog clears the whole door_ group so reads see it as
        // absent.
        final DoorAccessLog _tmpDoorAccessLog = value.getDoorAccessLog();
        if (_tmpDoorAccessLog != null) {
          stmt.bindLong(10, _tmpDoorAccessLog.getKeyId());
          stmt.bindLong(11, _tmpDoorAccessLog.getRecordId());
          stmt.bindLong(12, _tmpDoorAccessLog.getRecordType());
          stmt.bindLong(13, _tmpDoorAccessLog.getUid());
          if (_tmpDoorAccessLog.getPassword() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDoorAccessLog.getPassword());
          }
          if (_tmpDoorAccessLog.getNewPassword() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDoorAccessLog.getNewPassword());
          }
          stmt.bindLong(16, _tmpDoorAccessLog.getDeleteDate());
          stmt.bindLong(17, _tmpDoorAccessLog.getOperateDate());
          if (_tmpDoorAccessLog.getLockId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDoorAccessLog.getLockId());
          }
          stmt.bindLong(19, _tmpDoorAccessLog.getBattery());
          stmt.bindLong(20, _tmpDoorAccessLog.getConnected());
          stmt.bindLong(21, _tmpDoorAccessLog.getDisconnected());
          final String _tmp_2 = __lockOperationConverter.fromLockOperationList(_tmpDoorAccessLog.getOperations());
          if (_tmp_2 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_2);
          }
          final String _tmp_3 = __locationConverter.fromLocation(_tmpDoorAccessLog.getLocation());
          if (_tmp_3 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_3);
          }
          if (_tmpDoorAccessLog.getError() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDoorAccessLog.getError());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // WHERE uses the same id that SET writes, so update cannot move a row to a new id. An
        // entity whose id matches no row changes nothing and inserts nothing.
        stmt.bindLong(25, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in AccessLog is removed.
        final String _query = "DELETE FROM AccessLog";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final AccessLog entity) {
    // Nothing touches the database until the Single is subscribed. Each subscription then runs a
    // separate transaction and insert on the subscriber's scheduler and emits the row id.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the row id of the written row. When the entity's id was 0,
          // this is the only place the key SQLite chose can be learned.
          long res = __insertionAdapterOfAccessLog.insertAndReturnId(entity);
          // Success is marked only after the insert returns. If it throws, this line is skipped,
          // endTransaction rolls back and the Single signals the error.
          __db.setTransactionSuccessful();
          return res;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<AccessLog> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any entity rolls back
          // the entire batch. The returned ids are in the same order as the input, and an empty
          // list commits nothing and yields an empty list.
          List<Long> _res = __insertionAdapterOfAccessLog.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _res;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final AccessLog entity) {
    // Room's guard against running this blocking call while a suspending transaction is in
    // progress; it is checked before any transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this entity's id and runs the DELETE once.
      __deletionAdapterOfAccessLog.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccessLog entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all fields and runs the UPDATE once; a constraint failure throws here and
      // skips the success mark.
      __updateAdapterOfAccessLog.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AccessLog> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update for each entity in turn inside this one transaction, so a
      // failure on any entity undoes the updates already made for earlier ones.
      __updateAdapterOfAccessLog.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after the
    // transaction ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but discarded; an empty table
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AccessLog>> getAll() {
    final String _sql = "SELECT * FROM AccessLog";
    // The query takes no bound arguments, hence the count of 0. This one query object is reused by
    // every re-run of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides when data is reloaded: any committed write to AccessLog, including
    // those made through this DAO, triggers a new run of the callable while the LiveData is
    // observed. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AccessLog"}, false, new Callable<List<AccessLog>>() {
      @Override
      public List<AccessLog> call() throws Exception {
        // The cursor is closed in finally, so it is released even when a column lookup or
        // converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow fails at once
          // if a column is missing, so a renamed column surfaces as an exception rather than as
          // misread data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPadToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pad_token");
          final int _cursorIndexOfPadLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "pad_lockId");
          final int _cursorIndexOfPadBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "pad_battery");
          final int _cursorIndexOfPadConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "pad_connected");
          final int _cursorIndexOfPadDisconnected = CursorUtil.getColumnIndexOrThrow(_cursor, "pad_disconnected");
          final int _cursorIndexOfPadOperations = CursorUtil.getColumnIndexOrThrow(_cursor, "pad_operations");
          final int _cursorIndexOfPadLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pad_location");
          final int _cursorIndexOfPadError = CursorUtil.getColumnIndexOrThrow(_cursor, "pad_error");
          final int _cursorIndexOfDoorKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "door_keyId");
          final int _cursorIndexOfDoorRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "door_recordId");
          final int _cursorIndexOfDoorRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "door_recordType");
          final int _cursorIndexOfDoorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "door_uid");
          final int _cursorIndexOfDoorPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "door_password");
          final int _cursorIndexOfDoorNewPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "door_newPassword");
          final int _cursorIndexOfDoorDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "door_deleteDate");
          final int _cursorIndexOfDoorOperateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "door_operateDate");
          final int _cursorIndexOfDoorLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "door_lockId");
          final int _cursorIndexOfDoorBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "door_battery");
          final int _cursorIndexOfDoorConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "door_connected");
          final int _cursorIndexOfDoorDisconnected = CursorUtil.getColumnIndexOrThrow(_cursor, "door_disconnected");
          final int _cursorIndexOfDoorOperations = CursorUtil.getColumnIndexOrThrow(_cursor, "door_operations");
          final int _cursorIndexOfDoorLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "door_location");
          final int _cursorIndexOfDoorError = CursorUtil.getColumnIndexOrThrow(_cursor, "door_error");
          // Sized to the row count so adding results does not have to grow the list.
          final List<AccessLog> _result = new ArrayList<AccessLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PadLockLog _tmpPadLockLog;
            // A PadLockLog is created only if at least one pad_ column is non-NULL; when all eight
            // are NULL, the entry's PadLockLog stays null. A row with only pad_token set still
            // gets a PadLockLog, with its other fields read from their columns.
            if (!(_cursor.isNull(_cursorIndexOfPadToken) && _cursor.isNull(_cursorIndexOfPadLockId) && _cursor.isNull(_cursorIndexOfPadBattery) && _cursor.isNull(_cursorIndexOfPadConnected) && _cursor.isNull(_cursorIndexOfPadDisconnected) && _cursor.isNull(_cursorIndexOfPadOperations) && _cursor.isNull(_cursorIndexOfPadLocation) && _cursor.isNull(_cursorIndexOfPadError))) {
              _tmpPadLockLog = new PadLockLog();
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfPadToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfPadToken);
              }
              _tmpPadLockLog.setToken(_tmpToken);
              final String _tmpLockId;
              if (_cursor.isNull(_cursorIndexOfPadLockId)) {
                _tmpLockId = null;
              } else {
                _tmpLockId = _cursor.getString(_cursorIndexOfPadLockId);
              }
              _tmpPadLockLog.setLockId(_tmpLockId);
              final int _tmpBattery;
              _tmpBattery = _cursor.getInt(_cursorIndexOfPadBattery);
              _tmpPadLockLog.setBattery(_tmpBattery);
              final long _tmpConnected;
              _tmpConnected = _cursor.getLong(_cursorIndexOfPadConnected);
              _tmpPadLockLog.setConnected(_tmpConnected);
              final long _tmpDisconnected;
              _tmpDisconnected = _cursor.getLong(_cursorIndexOfPadDisconnected);
              _tmpPadLockLog.setDisconnected(_tmpDisconnected);
              final List<LockOperation> _tmpOperations;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPadOperations)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPadOperations);
              }
              // The converter receives null when the column is NULL, and the converter alone
              // decides what list that becomes.
              _tmpOperations = __lockOperationConverter.toLockOperationList(_tmp);
              _tmpPadLockLog.setOperations(_tmpOperations);
              final Location _tmpLocation;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPadLocation)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPadLocation);
              }
              // Location is rebuilt the same way, with a NULL column handed to the converter as
              // null.
              _tmpLocation = __locationConverter.toLocation(_tmp_1);
              _tmpPadLockLog.setLocation(_tmpLocation);
              final String _tmpError;
              if (_cursor.isNull(_cursorIndexOfPadError)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(_cursorIndexOfPadError);
              }
              _tmpPadLockLog.setError(_tmpError);
            }  else  {
              _tmpPadLockLog = null;
            }
            final DoorAccessLog _tmpDoorAccessLog;
            // The door group follows the same rule as the pad group: a DoorAccessLog is built
            // unless all fifteen door_ columns are NULL, which matches what the binders write for
            // a null DoorAccessLog.
            if (!(_cursor.isNull(_cursorIndexOfDoorKeyId) && _cursor.isNull(_cursorIndexOfDoorRecordId) && _cursor.isNull(_cursorIndexOfDoorRecordType) && _cursor.isNull(_cursorIndexOfDoorUid) && _cursor.isNull(_cursorIndexOfDoorPassword) && _cursor.isNull(_cursorIndexOfDoorNewPassword) && _cursor.isNull(_cursorIndexOfDoorDeleteDate) && _cursor.isNull(_cursorIndexOfDoorOperateDate) && _cursor.isNull(_cursorIndexOfDoorLockId) && _cursor.isNull(_cursorIndexOfDoorBattery) && _cursor.isNull(_cursorIndexOfDoorConnected) && _cursor.isNull(_cursorIndexOfDoorDisconnected) && _cursor.isNull(_cursorIndexOfDoorOperations) && _cursor.isNull(_cursorIndexOfDoorLocation) && _cursor.isNull(_cursorIndexOfDoorError))) {
              _tmpDoorAccessLog = new DoorAccessLog();
              final int _tmpKeyId;
              _tmpKeyId = _cursor.getInt(_cursorIndexOfDoorKeyId);
              _tmpDoorAccessLog.setKeyId(_tmpKeyId);
              final int _tmpRecordId;
              _tmpRecordId = _cursor.getInt(_cursorIndexOfDoorRecordId);
              _tmpDoorAccessLog.setRecordId(_tmpRecordId);
              final int _tmpRecordType;
              _tmpRecordType = _cursor.getInt(_cursorIndexOfDoorRecordType);
              _tmpDoorAccessLog.setRecordType(_tmpRecordType);
              final int _tmpUid;
              _tmpUid = _cursor.getInt(_cursorIndexOfDoorUid);
              _tmpDoorAccessLog.setUid(_tmpUid);
              final String _tmpPassword;
              if (_cursor.isNull(_cursorIndexOfDoorPassword)) {
                _tmpPassword = null;
              } else {
                _tmpPassword = _cursor.getString(_cursorIndexOfDoorPassword);
              }
              _tmpDoorAccessLog.setPassword(_tmpPassword);
              final String _tmpNewPassword;
              if (_cursor.isNull(_cursorIndexOfDoorNewPassword)) {
                _tmpNewPassword = null;
              } else {
                _tmpNewPassword = _cursor.getString(_cursorIndexOfDoorNewPassword);
              }
              _tmpDoorAccessLog.setNewPassword(_tmpNewPassword);
              final long _tmpDeleteDate;
              _tmpDeleteDate = _cursor.getLong(_cursorIndexOfDoorDeleteDate);
              _tmpDoorAccessLog.setDeleteDate(_tmpDeleteDate);
              final long _tmpOperateDate;
              _tmpOperateDate = _cursor.getLong(_cursorIndexOfDoorOperateDate);
              _tmpDoorAccessLog.setOperateDate(_tmpOperateDate);
              final String _tmpLockId_1;
              if (_cursor.isNull(_cursorIndexOfDoorLockId)) {
                _tmpLockId_1 = null;
              } else {
                _tmpLockId_1 = _cursor.getString(_cursorIndexOfDoorLockId);
              }
              _tmpDoorAccessLog.setLockId(_tmpLockId_1);
              final int _tmpBattery_1;
              _tmpBattery_1 = _cursor.getInt(_cursorIndexOfDoorBattery);
              _tmpDoorAccessLog.setBattery(_tmpBattery_1);
              final long _tmpConnected_1;
              _tmpConnected_1 = _cursor.getLong(_cursorIndexOfDoorConnected);
              _tmpDoorAccessLog.setConnected(_tmpConnected_1);
              final long _tmpDisconnected_1;
              _tmpDisconnected_1 = _cursor.getLong(_cursorIndexOfDoorDisconnected);
              _tmpDoorAccessLog.setDisconnected(_tmpDisconnected_1);
              final List<LockOperation> _tmpOperations_1;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDoorOperations)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDoorOperations);
              }
              // The same converter instance used for pad_operations decodes the door_operations
              // string.
              _tmpOperations_1 = __lockOperationConverter.toLockOperationList(_tmp_2);
              _tmpDoorAccessLog.setOperations(_tmpOperations_1);
              final Location _tmpLocation_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDoorLocation)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDoorLocation);
              }
              _tmpLocation_1 = __locationConverter.toLocation(_tmp_3);
              _tmpDoorAccessLog.setLocation(_tmpLocation_1);
              final String _tmpError_1;
              if (_cursor.isNull(_cursorIndexOfDoorError)) {
                _tmpError_1 = null;
              } else {
                _tmpError_1 = _cursor.getString(_cursorIndexOfDoorError);
              }
              _tmpDoorAccessLog.setError(_tmpError_1);
            }  else  {
              _tmpDoorAccessLog = null;
            }
            // Every row produces one AccessLog, even when both nested parts came back null; only
            // id is always set.
            final AccessLog _item;
            _item = new AccessLog();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _item.setPadLockLog(_tmpPadLockLog);
            _item.setDoorAccessLog(_tmpDoorAccessLog);
            _result.add(_item);
          }
          // The query has no ORDER BY, so the list follows whatever row order SQLite returns.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the reused query object to Room's pool once the callable is garbage-collected,
        // since every re-run of the LiveData shares that one object.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter instances need to be handed to the database builder for
   * this DAO; both converters are created here as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
