/*
 * Declares the Room DAO for PadLockLog records, inheriting all operations from BaseDao.
 */
package co.calrotor.sdk.data.db.dao;

import co.calrotor.sdk.data.model.sync.PadLockLog;

public interface PadAccessLogDao extends BaseDao<PadLockLog> {


}
