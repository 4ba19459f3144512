/*
 * Room DAO adding a delete of every AccessLog row and a LiveData read of all rows to the insert,
 * update and delete it inherits.
 */
package co.calrotor.sdk.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import co.calrotor.sdk.data.model.sync.AccessLog;

import java.util.List;

/** Access logs kept until they are synced. */
@Dao
public interface AccessLogDao extends BaseDao<AccessLog> {

  @Query("DELETE FROM AccessLog")
  void deleteAll();

  @Query("SELECT * FROM AccessLog")
  LiveData<List<AccessLog>> getAll();
}
