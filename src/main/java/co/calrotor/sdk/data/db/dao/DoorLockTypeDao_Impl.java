/*
 * Implements DoorLockTypeDao by handing each entity to a prebuilt Room adapter, while
 * deleteAllByType binds its two arguments to a shared prepared statement. Every method first
 * checks that it is not running inside a suspending transaction. It then wraps the write in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception skips the success
 * mark and endTransaction rolls the write back. The adapters bind DoorLockType fields in the
 * column order of their SQL, with nulls bound as NULL. Changing the entity's columns therefore
 * means changing the SQL text and the bind indices together.
 */
package co.calrotor.sdk.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.calrotor.sdk.data.db.entity.DoorLockType;

import java.util.Collections;
import java.util.List;

/**
 * Room data access object for the doorLockType table. Rows are keyed by the server's id; every
 * call blocks in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DoorLockTypeDao_Impl implements DoorLockTypeDao {
  // The database that every adapter and statement below is built against; it also supplies the
  // transaction calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DoorLockType> __insertionAdapterOfDoorLockType;

  // Deletes by id alone, so any other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<DoorLockType> __deletionAdapterOfDoorLockType;

  // Rewrites all fourteen columns of the row whose id matches, id included.
  private final EntityDeletionOrUpdateAdapter<DoorLockType> __updateAdapterOfDoorLockType;

  // A shared statement that must be paired with acquire and release so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByType;

  // Each holder only stores its SQL and its binding rules; nothing runs until the DAO methods
  // below call them.
  public DoorLockTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoorLockType = new EntityInsertionAdapter<DoorLockType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: adding an entry with an id already stored overwrites that row.
        return "INSERT OR REPLACE INTO `doorLockType` (`name`,`startDate`,`endDate`,`createdAt`,`type`,`lockId`,`id`,`email`,`phone`,`cardNumber`,`fingerprintNumber`,`passcode`,`passcodeType`,`passcodeTypeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoorLockType value) {
        // Placeholders are 1-based and follow the column list, so name is 1 and passcodeTypeName
        // is 14.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(2);
        } else {
          // The Long is stored as an SQLite integer; the null check comes first because unboxing a
          // null Long throws a NullPointerException.
          stmt.bindLong(2, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEndDate());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getLockId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLockId());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCardNumber());
        }
        if (value.getFingerprintNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFingerprintNumber());
        }
        if (value.getPasscode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPasscode());
        }
        // passcodeType is a primitive int with no null case, so an unset value is bound as 0.
        stmt.bindLong(13, value.getPasscodeType());
        if (value.getPasscodeTypeName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPasscodeTypeName());
        }
      }
    };
    this.__deletionAdapterOfDoorLockType = new EntityDeletionOrUpdateAdapter<DoorLockType>(__db) {
      @Override
      public String createQuery() {
        // The match is on id only, so deleting an entity that was never stored affects zero rows
        // and raises no error.
        return "DELETE FROM `doorLockType` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoorLockType value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDoorLockType = new EntityDeletionOrUpdateAdapter<DoorLockType>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, an update that breaks a constraint fails and leaves the row as it was; an
        // id with no stored row updates nothing and inserts nothing.
        return "UPDATE OR ABORT `doorLockType` SET `name` = ?,`startDate` = ?,`endDate` = ?,`createdAt` = ?,`type` = ?,`lockId` = ?,`id` = ?,`email` = ?,`phone` = ?,`cardNumber` = ?,`fingerprintNumber` = ?,`passcode` = ?,`passcodeType` = ?,`passcodeTypeName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoorLockType value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEndDate());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getLockId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLockId());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCardNumber());
        }
        if (value.getFingerprintNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFingerprintNumber());
        }
        if (value.getPasscode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPasscode());
        }
        stmt.bindLong(13, value.getPasscodeType());
        if (value.getPasscodeTypeName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPasscodeTypeName());
        }
        // Placeholder 15 is the WHERE id and comes from the same getter as column 7, so an update
        // never moves a row to a new id.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    // Same SQL as the @Query on DoorLockTypeDao.deleteAllByType, with the named arguments turned
    // into positional placeholders in the order lockId, then type.
    this.__preparedStmtOfDeleteAllByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doorLockType WHERE lockId = ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DoorLockType doorLockType) {
    // Fails fast if the thread is inside a Room suspending transaction, which these blocking calls
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, inserting id X a second time leaves a single row that holds the
      // newer fields.
      __insertionAdapterOfDoorLockType.insert(doorLockType);
      // Without this mark, endTransaction rolls the write back; an exception thrown by the adapter
      // skips the mark.
      __db.setTransactionSuccessful();
    } finally {
      // Because this sits in finally, the transaction is closed whether or not the write threw.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DoorLockType doorLockType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here, so zero rows is not
      // reported.
      __deletionAdapterOfDoorLockType.handle(doorLockType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DoorLockType doorLockType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDoorLockType.handle(doorLockType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllByType(final String lockId, final String type) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached statement if it is free, or a new one otherwise; its arguments
    // are bound before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByType.acquire();
    // A null argument is bound as NULL, which equals nothing, so no row is deleted.
    int _argIndex = 1;
    if (lockId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lockId);
    }
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      // Deletes only rows matching both arguments: with lockId "A" and type "B", the row (A,B)
      // goes, while (A,C) and (D,B) stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction, in finally, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteAllByType.release(_stmt);
    }
  }

  // Room reads this list; it is empty because this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
