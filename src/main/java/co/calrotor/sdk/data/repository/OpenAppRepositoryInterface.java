/*
 * Declares a contract for loading all locks as a Resource-wrapped list and for looking up one lock
 * by its MAC address.
 */
package co.calrotor.sdk.data.repository;

import androidx.lifecycle.LiveData;

import co.calrotor.sdk.data.api.Resource;
import co.calrotor.sdk.data.db.entity.Lock;

import java.util.List;

public interface OpenAppRepositoryInterface {
    LiveData<Resource<List<Lock>>> loadLocks();

    LiveData<Lock> getLock(String macAddress);
}
