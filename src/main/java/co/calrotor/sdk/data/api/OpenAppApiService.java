/*
 * Declares the backend endpoints the SDK calls through Retrofit: the lock list, activity-log sync,
 * passcode, IC-card and fingerprint management per door lock, gateway onboarding and the
 * remote-unlock toggle. Every method returns LiveData wrapping ApiResponse, so the Retrofit
 * instance that builds this interface needs a call adapter that produces LiveData. Paths with a
 * lockId or keyId placeholder take their values from the String arguments, which Retrofit
 * URL-encodes by default.
 */
package co.calrotor.sdk.data.api;

import androidx.lifecycle.LiveData;

import co.calrotor.sdk.data.api.model.DoorLockResponse;
import co.calrotor.sdk.data.api.model.LockListResponse;
import co.calrotor.sdk.data.api.model.SyncResponse;
import co.calrotor.sdk.data.db.entity.DoorLockType;
import co.calrotor.sdk.data.model.lock.door.DoorLockDelete;
import co.calrotor.sdk.data.model.lock.gateway.Gateway;
import co.calrotor.sdk.data.model.lock.gateway.GatewayResponse;
import co.calrotor.sdk.data.model.sync.SyncLogData;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * FileName: OpenAppApiService.java
 * <p>
 * This is Retrofit interface for API calls used to fetch acknowledge from server
 */
public interface OpenAppApiService {

    /**
     * Relative path, so it is appended to the base URL's path rather than replacing it.
     */
    @GET("api/v1/business/sdk/locks")
    LiveData<ApiResponse<LockListResponse>> fetchLock();

    /**
     * The leading slash makes Retrofit resolve this against the host root, discarding any path
     * segment of the base URL, unlike the relative paths used by every other endpoint here.
     */
    @POST("/api/v1/business/sdk/activities/sync")
    LiveData<ApiResponse<SyncResponse>> callSyncListApi(@Body SyncLogData log);

    /**
     * Add and update share this path and body type and differ only in the HTTP verb, POST here and
     * PUT below.
     */
    @POST("api/v1/business/sdk/doorlock/{lockId}/passcode")
    LiveData<ApiResponse<DoorLockResponse>> addPasscode(@Path("lockId") String lockId, @Body DoorLockType logType);

    @PUT("api/v1/business/sdk/doorlock/{lockId}/passcode")
    LiveData<ApiResponse<DoorLockResponse>> updatePasscode(@Path("lockId") String lockId, @Body DoorLockType logType);

    /**
     * keyId selects a single passcode; the bulk delete uses the literal segment "all" in the same
     * position.
     */
    @DELETE("api/v1/business/sdk/doorlock/{lockId}/passcode/{keyId}")
    LiveData<ApiResponse<DoorLockResponse>> deletePasscode(@Path("lockId") String lockId, @Path("keyId") String keyId);

    @HTTP(method = "DELETE", path = "api/v1/business/sdk/doorlock/{lockId}/passcode/all", hasBody = true)
    LiveData<ApiResponse<DoorLockResponse>> deleteAllPasscode(@Path("lockId") String lockId, @Body DoorLockDelete lockLogData);

    @POST("api/v1/business/sdk/doorlock/{lockId}/ic-card")
    LiveData<ApiResponse<DoorLockResponse>> addICCard(@Path("lockId") String lockId, @Body DoorLockType logType);

    @PUT("api/v1/business/sdk/doorlock/{lockId}/ic-card")
    LiveData<ApiResponse<DoorLockResponse>> updateICCard(@Path("lockId") String lockId, @Body DoorLockType logType);

    @DELETE("api/v1/business/sdk/doorlock/{lockId}/ic-card/{keyId}")
    LiveData<ApiResponse<DoorLockResponse>> deleteICCard(@Path("lockId") String lockId, @Path("keyId") String keyId);

    @DELETE("api/v1/business/sdk/doorlock/{lockId}/ic-card/all")
    LiveData<ApiResponse<DoorLockResponse>> deleteAllICCard(@Path("lockId") String lockId);

    @POST("api/v1/business/sdk/doorlock/{lockId}/fingerprint")
    LiveData<ApiResponse<DoorLockResponse>> addFingerprint(@Path("lockId") String lockId, @Body DoorLockType logType);

    @PUT("api/v1/business/sdk/doorlock/{lockId}/fingerprint")
    LiveData<ApiResponse<DoorLockResponse>> updateFingerprint(@Path("lockId") String lockId, @Body DoorLockType logType);

    @DELETE("api/v1/business/sdk/doorlock/{lockId}/fingerprint/{keyId}")
    LiveData<ApiResponse<DoorLockResponse>> deleteFingerprint(@Path("lockId") String lockId, @Path("keyId") String keyId);

    /**
     * Also bodiless; only the lockId identifies which lock's fingerprints are removed.
     */
    @DELETE("api/v1/business/sdk/doorlock/{lockId}/fingerprint/all")
    LiveData<ApiResponse<DoorLockResponse>> deleteAllFingerprint(@Path("lockId") String lockId);

    /**
     * The only endpoint here that takes no path parameter besides the lock list and sync calls;
     * the gateway details travel entirely in the body.
     */
    @POST("api/v1/business/sdk/device/onboard")
    LiveData<ApiResponse<GatewayResponse>> onBoardGateway(@Body Gateway gateway);

    /**
     * The Map is written by the configured converter as a key-value object body, so the keys and
     * string values reach the server unchanged.
     */
    @PUT("api/v1/business/sdk/doorlock/{lockId}/toggle-remote-unlock")
    LiveData<ApiResponse<GatewayResponse>> toggleRemoteUnlock(@Path("lockId") String lockId, @Body Map<String, String> isUnlock);
}
