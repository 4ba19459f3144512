/*
 * Room DAO for the Lock table: addLock replaces a row on a key conflict, and both reads return
 * LiveData that emits again whenever the table changes.
 */
package co.calrotor.sdk.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.calrotor.sdk.data.db.entity.Lock;

import java.util.List;

/** Locks fetched from the lock service. */
@Dao
public interface OpenAppDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void addLock(Lock lock);

  @Query("SELECT * FROM Lock")
  LiveData<List<Lock>> getAllLocks();

  @Query("SELECT * FROM Lock WHERE macAddress = :macAddress")
  LiveData<Lock> getLockInfo(String macAddress);
}
