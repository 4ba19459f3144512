/*
 * Stores and reads Lock rows in a single SQLite table through Room. addLock writes one Lock with
 * an INSERT OR REPLACE statement inside a transaction. The two query methods return LiveData that
 * re-runs its SQL whenever Room reports a change to the Lock table. The insertion adapter binds
 * each Lock field to a numbered placeholder, and both query callbacks map cursor columns back to
 * Lock setters by column name, turning SQL NULL into Java null for every nullable column. Each
 * query acquires its statement once when the LiveData is created and releases it only when the
 * callable is finalized, so every re-run reuses the same bound statement.
 */
package co.calrotor.sdk.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.calrotor.sdk.data.db.entity.Lock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OpenAppDao_Impl implements OpenAppDao {
  // The one database shared by the insertion adapter, the transactions in addLock and the
  // invalidation tracker behind both LiveData queries.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every addLock call, so its compiled INSERT
  // statement is not rebuilt per insert.
  private final EntityInsertionAdapter<Lock> __insertionAdapterOfLock;

  public OpenAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLock = new EntityInsertionAdapter<Lock>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with the new one on a key or unique constraint is
        // replaced instead of raising an error. nullif(?, 0) sends NULL in place of an id of 0, so
        // a Lock with id 0 is written with a NULL id while a Lock with id 7 is written as 7.
        return "INSERT OR REPLACE INTO `Lock` (`id`,`lockId`,`userId`,`lockName`,`lockType`,`macAddress`,`battery`,`aesKey`,`blePassword`,`lockData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lock value) {
        // Placeholder indexes 1 to 10 must follow the column order in createQuery, and reordering
        // either one silently shifts values into the wrong columns. The id is a primitive, so it
        // is bound with no null check.
        stmt.bindLong(1, value.getId());
        if (value.getLockId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getLockName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLockName());
        }
        if (value.getLockType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLockType());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMacAddress());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(7);
        } else {
          // Battery is an Integer, so it is unboxed to a long only after the null check; unboxing
          // a null would throw.
          stmt.bindLong(7, value.getBattery());
        }
        if (value.getAesKey() == null) {
          stmt.bindNull(8);
        } else {
          // Key and password bytes are stored as BLOBs, and a null array becomes SQL NULL instead
          // of an empty blob.
          stmt.bindBlob(8, value.getAesKey());
        }
        if (value.getBlePassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindBlob(9, value.getBlePassword());
        }
        if (value.getLockData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLockData());
        }
      }
    };
  }

  @Override
  public void addLock(final Lock lock) {
    // Room check that fails if this blocking insert is called while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLock.insert(lock);
      // Only this flag makes endTransaction commit. If insert throws, the finally block ends the
      // transaction without it and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Lock>> getAllLocks() {
    final String _sql = "SELECT * FROM Lock";
    // Takes no arguments. The statement is held for the LiveData's whole life and is released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any change to the Lock table re-runs call() and pushes a fresh list. The false flag means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Lock"}, false, new Callable<List<Lock>>() {
      @Override
      public List<Lock> call() throws Exception {
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and the lookup throws if a column
          // is missing from the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "lockId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLockName = CursorUtil.getColumnIndexOrThrow(_cursor, "lockName");
          final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aesKey");
          final int _cursorIndexOfBlePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "blePassword");
          final int _cursorIndexOfLockData = CursorUtil.getColumnIndexOrThrow(_cursor, "lockData");
          // Capacity comes from the row count. An empty table yields an empty list, never null.
          final List<Lock> _result = new ArrayList<Lock>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Lock _item;
            _item = new Lock();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLockId;
            if (_cursor.isNull(_cursorIndexOfLockId)) {
              _tmpLockId = null;
            } else {
              _tmpLockId = _cursor.getString(_cursorIndexOfLockId);
            }
            _item.setLockId(_tmpLockId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpLockName;
            if (_cursor.isNull(_cursorIndexOfLockName)) {
              _tmpLockName = null;
            } else {
              _tmpLockName = _cursor.getString(_cursorIndexOfLockName);
            }
            _item.setLockName(_tmpLockName);
            final String _tmpLockType;
            if (_cursor.isNull(_cursorIndexOfLockType)) {
              _tmpLockType = null;
            } else {
              _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
            }
            _item.setLockType(_tmpLockType);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            _item.setMacAddress(_tmpMacAddress);
            final Integer _tmpBattery;
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              // Battery is boxed into an Integer, so a NULL column stays null instead of becoming
              // 0.
              _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            }
            _item.setBattery(_tmpBattery);
            final byte[] _tmpAesKey;
            if (_cursor.isNull(_cursorIndexOfAesKey)) {
              _tmpAesKey = null;
            } else {
              _tmpAesKey = _cursor.getBlob(_cursorIndexOfAesKey);
            }
            _item.setAesKey(_tmpAesKey);
            final byte[] _tmpBlePassword;
            if (_cursor.isNull(_cursorIndexOfBlePassword)) {
              _tmpBlePassword = null;
            } else {
              _tmpBlePassword = _cursor.getBlob(_cursorIndexOfBlePassword);
            }
            _item.setBlePassword(_tmpBlePassword);
            final String _tmpLockData;
            if (_cursor.isNull(_cursorIndexOfLockData)) {
              _tmpLockData = null;
            } else {
              _tmpLockData = _cursor.getString(_cursorIndexOfLockData);
            }
            _item.setLockData(_tmpLockData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement, but this runs only when the callable is garbage-collected,
        // not when observers detach.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Lock> getLockInfo(final String macAddress) {
    final String _sql = "SELECT * FROM Lock WHERE macAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null address is bound as SQL NULL. Because "macAddress = NULL" is never true in SQL, the
    // query then matches no row, and the LiveData emits null.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    // Watches the whole Lock table, so a change to any lock, not only the matching one, re-runs
    // the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Lock"}, false, new Callable<Lock>() {
      @Override
      public Lock call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLockId = CursorUtil.getColumnIndexOrThrow(_cursor, "lockId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLockName = CursorUtil.getColumnIndexOrThrow(_cursor, "lockName");
          final int _cursorIndexOfLockType = CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aesKey");
          final int _cursorIndexOfBlePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "blePassword");
          final int _cursorIndexOfLockData = CursorUtil.getColumnIndexOrThrow(_cursor, "lockData");
          final Lock _result;
          // Only the first row is mapped, so if several rows share a macAddress the rest are
          // ignored. When no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            _result = new Lock();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLockId;
            if (_cursor.isNull(_cursorIndexOfLockId)) {
              _tmpLockId = null;
            } else {
              _tmpLockId = _cursor.getString(_cursorIndexOfLockId);
            }
            _result.setLockId(_tmpLockId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpLockName;
            if (_cursor.isNull(_cursorIndexOfLockName)) {
              _tmpLockName = null;
            } else {
              _tmpLockName = _cursor.getString(_cursorIndexOfLockName);
            }
            _result.setLockName(_tmpLockName);
            final String _tmpLockType;
            if (_cursor.isNull(_cursorIndexOfLockType)) {
              _tmpLockType = null;
            } else {
              _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
            }
            _result.setLockType(_tmpLockType);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            _result.setMacAddress(_tmpMacAddress);
            final Integer _tmpBattery;
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            }
            _result.setBattery(_tmpBattery);
            final byte[] _tmpAesKey;
            if (_cursor.isNull(_cursorIndexOfAesKey)) {
              _tmpAesKey = null;
            } else {
              _tmpAesKey = _cursor.getBlob(_cursorIndexOfAesKey);
            }
            _result.setAesKey(_tmpAesKey);
            final byte[] _tmpBlePassword;
            if (_cursor.isNull(_cursorIndexOfBlePassword)) {
              _tmpBlePassword = null;
            } else {
              _tmpBlePassword = _cursor.getBlob(_cursorIndexOfBlePassword);
            }
            _result.setBlePassword(_tmpBlePassword);
            final String _tmpLockData;
            if (_cursor.isNull(_cursorIndexOfLockData)) {
              _tmpLockData = null;
            } else {
              _tmpLockData = _cursor.getString(_cursorIndexOfLockData);
            }
            _result.setLockData(_tmpLockData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to an int, Integer, String or byte[]
  // and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
