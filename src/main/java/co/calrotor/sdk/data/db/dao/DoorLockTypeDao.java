package co.calrotor.sdk.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import co.calrotor.sdk.data.db.entity.DoorLockType;

/**
 * Passcodes, IC cards and fingerprints of door locks. The calls block, so they run on the disk
 * executor after the server has accepted the change.
 */
@Dao
public interface DoorLockTypeDao {

  /**
   * REPLACE overwrites any row with the same id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(DoorLockType doorLockType);

  @Update
  void update(DoorLockType doorLockType);

  @Delete
  void delete(DoorLockType doorLockType);

  /**
   * Removes every entry of one kind on one lock. The type text must match exactly, and a null
   * argument matches no row.
   */
  @Query("DELETE FROM doorLockType WHERE lockId = :lockId AND type = :type")
  void deleteAllByType(String lockId, String type);
}
