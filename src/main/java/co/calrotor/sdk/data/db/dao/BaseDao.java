package co.calrotor.sdk.data.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

/**
 * Insert, update and delete shared by the DAOs. Inserts replace a row with the same id and run
 * only when the returned Single is subscribed.
 */
public interface BaseDao<T> {

  /**
   * The Single emits the row id of the stored row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Single<Long> insert(T entity);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Single<List<Long>> insertAll(List<T> entities);

  /**
   * Update and delete match on the primary key and block the caller; when no row matches, they do
   * nothing.
   */
  @Update
  void update(T entity);

  @Update
  void updateAll(List<T> entities);

  @Delete
  void delete(T entity);
}
