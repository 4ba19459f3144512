/*
 * Wraps calls to the lock server in NetworkBoundResource objects and returns LiveData of Resource
 * for callers to observe. doorLockRepo picks an endpoint from the door type and the CRUD kind, and
 * in saveCallResult mirrors the change into the local DoorLockType table. The two gateway methods
 * only call the server. In all three, shouldFetch returns true, and loadFromDb hands back an
 * in-memory response object rather than querying the database.
 */
package co.calrotor.sdk.data.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import co.calrotor.sdk.data.api.ApiResponse;
import co.calrotor.sdk.data.api.NetworkBoundResource;
import co.calrotor.sdk.data.api.OpenAppApiService;
import co.calrotor.sdk.data.api.Resource;
import co.calrotor.sdk.data.api.model.DoorLockResponse;
import co.calrotor.sdk.data.db.dao.DoorLockTypeDao;
import co.calrotor.sdk.data.db.entity.DoorLockType;
import co.calrotor.sdk.data.model.enums.CRUD;
import co.calrotor.sdk.data.model.enums.DoorType;
import co.calrotor.sdk.data.model.lock.door.DoorLockDelete;
import co.calrotor.sdk.data.model.lock.gateway.Gateway;
import co.calrotor.sdk.data.model.lock.gateway.GatewayResponse;
import co.calrotor.sdk.utils.AppExecutor;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Handles all door lock operations such as adding/removing passcodes and gateway
 *
 * @see AppExecutor
 * @see DoorLockTypeDao
 * @see OpenAppApiService
 */
public class LockRepository {
  private final AppExecutor executor;
  private final DoorLockTypeDao doorLockTypeDao;
  private final OpenAppApiService service;

  @Inject
  public LockRepository(
      AppExecutor executor, DoorLockTypeDao doorLockTypeDao, OpenAppApiService service) {
    this.executor = executor;
    this.doorLockTypeDao = doorLockTypeDao;
    this.service = service;
  }

  /**
   * Handles the API call for adding/removing and modifying of passcodes, fingerprints and IC cards
   *
   * @param lockId {@link String}
   * @param type {@link DoorType}
   * @param crud {@link CRUD} type of request
   * @param requestBody {@link DoorLockType}
   * @param keyId {@link String} id used to identify the entry that needs to be removed
   * @return {@link LiveData < Resource < DoorLockResponse > >}
   * @see DoorType
   * @see CRUD
   * @see DoorLockType
   * @see NetworkBoundResource
   */
  public LiveData<Resource<DoorLockResponse>> doorLockRepo(
      final String lockId,
      final DoorType type,
      final CRUD crud,
      final DoorLockType requestBody,
      final String keyId) {

    // Each call builds a new resource, so the response held in doorLockResponse belongs to this
    // request alone.
    return new NetworkBoundResource<DoorLockResponse, DoorLockResponse>(executor) {

      // Starts as an empty DoorLockResponse, and saveCallResult replaces it with the server's
      // item. A LiveData from loadFromDb emits whatever value the field holds when that LiveData
      // becomes active.
      private DoorLockResponse doorLockResponse = new DoorLockResponse();

      @Override
      protected void saveCallResult(@NonNull DoorLockResponse item) {

        doorLockResponse = item;

        // The table is changed for ADD, MODIFY and DELETE only when a request body was given.
        // DELETE_ALL matches none of these cases and is handled below, whether or not there is a
        // body.
        if (null != requestBody) {
          switch (crud) {
            case ADD:
              doorLockTypeDao.insert(requestBody);
              break;
            case MODIFY:
              doorLockTypeDao.update(requestBody);
              break;
            case DELETE:
              doorLockTypeDao.delete(requestBody);
              break;
          }
        }

        // Removes every stored entry for this lock whose type matches the enum's name, for example
        // "PASSCODE" for DoorType.PASSCODE.
        if (crud == CRUD.DELETE_ALL) doorLockTypeDao.deleteAllByType(lockId, type.name());
      }

      @Override
      protected boolean shouldFetch(@Nullable DoorLockResponse data) {
        // Always true, so every request goes to the server and no cached value is used to skip it.
        return true;
      }

      @NonNull
      @Override
      protected LiveData<DoorLockResponse> loadFromDb() {

        // Not a database read: this LiveData sets whatever doorLockResponse holds each time it
        // gains an active observer.
        return new LiveData<DoorLockResponse>() {
          @Override
          protected void onActive() {
            super.onActive();
            setValue(doorLockResponse);
          }
        };
      }

      @NonNull
      @Override
      protected LiveData<ApiResponse<DoorLockResponse>> createCall() {

        // Chooses the endpoint first by door type, then by CRUD kind. ADD and MODIFY send the
        // whole request body, DELETE sends only keyId, and DELETE_ALL sends only the lock id,
        // except for passcodes.
        switch (type) {
          case FINGERPRINT:
            switch (crud) {
              case ADD:
                return service.addFingerprint(lockId, requestBody);
              case MODIFY:
                return service.updateFingerprint(lockId, requestBody);
              case DELETE:
                return service.deleteFingerprint(lockId, keyId);
              case DELETE_ALL:
                return service.deleteAllFingerprint(lockId);
            }
            // Reached only when no inner case returned, and it leads to the null return below.
            break;
          case IC_CARD:
            switch (crud) {
              case ADD:
                return service.addICCard(lockId, requestBody);
              case MODIFY:
                return service.updateICCard(lockId, requestBody);
              case DELETE:
                return service.deleteICCard(lockId, keyId);
              case DELETE_ALL:
                return service.deleteAllICCard(lockId);
            }
            break;
          case PASSCODE:
            switch (crud) {
              case ADD:
                return service.addPasscode(lockId, requestBody);
              case MODIFY:
                return service.updatePasscode(lockId, requestBody);
              case DELETE:
                return service.deletePasscode(lockId, keyId);
              case DELETE_ALL:
                // Deleting all passcodes needs a body: the DoorLockDelete takes requestBody's name
                // as pwdInfo and its start date as timestamp.
                return service.deleteAllPasscode(
                    lockId, new DoorLockDelete(requestBody.getName(), requestBody.getStartDate()));
            }
        }

        // Returned when no case matched the pair of type and CRUD kind.
        return null;
      }
    }.asLiveData();
  }

  /** Handles the API call for the onboarding of gateway */
  public LiveData<Resource<GatewayResponse>> onBoardGatewayRepo(Gateway gatewayInfo) {

    return new NetworkBoundResource<GatewayResponse, GatewayResponse>(executor) {

      // This empty GatewayResponse (status false, message empty) is what loadFromDb emits, because
      // saveCallResult keeps nothing from the server.
      private final GatewayResponse gatewayResponse = new GatewayResponse();

      @Override
      protected void saveCallResult(@NonNull GatewayResponse item) {
        // Do nothing
      }

      @Override
      protected boolean shouldFetch(@Nullable GatewayResponse data) {
        return true;
      }

      @NonNull
      @Override
      protected LiveData<GatewayResponse> loadFromDb() {

        return new LiveData<GatewayResponse>() {
          @Override
          protected void onActive() {
            super.onActive();
            setValue(gatewayResponse);
          }
        };
      }

      @NonNull
      @Override
      protected LiveData<ApiResponse<GatewayResponse>> createCall() {
        return service.onBoardGateway(gatewayInfo);
      }
    }.asLiveData();
  }

  /** Handles the API call for toggling the remote unlock of a given door lock */
  public LiveData<Resource<GatewayResponse>> toggleRemoteUnlock(
      final String lockId, String toggleOption) {

    return new NetworkBoundResource<GatewayResponse, GatewayResponse>(executor) {

      private final GatewayResponse gatewayResponse = new GatewayResponse();

      @Override
      protected void saveCallResult(@NonNull GatewayResponse item) {
        // Do nothing
      }

      @Override
      protected boolean shouldFetch(@Nullable GatewayResponse data) {
        return true;
      }

      @NonNull
      @Override
      protected LiveData<GatewayResponse> loadFromDb() {

        return new LiveData<GatewayResponse>() {
          @Override
          protected void onActive() {
            super.onActive();
            setValue(gatewayResponse);
          }
        };
      }

      @NonNull
      @Override
      protected LiveData<ApiResponse<GatewayResponse>> createCall() {

        // The server gets the option under the single key "specialValue", wrapped in a one-entry
        // map.
        Map<String, String> specialValue = new HashMap<>();
        specialValue.put("specialValue", toggleOption);

        return service.toggleRemoteUnlock(lockId, specialValue);
      }
    }.asLiveData();
  }
}
