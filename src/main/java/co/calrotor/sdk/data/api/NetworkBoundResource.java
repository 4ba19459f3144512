/*
 * The result LiveData goes from loading to success or error while sources are attached to and
 * detached from it, so that at most one database source feeds it at a time. Subclasses supply the
 * four abstract hooks; all of them except saveCallResult are marked to run on the main thread.
 */
package co.calrotor.sdk.data.api;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import co.calrotor.sdk.utils.AppExecutor;

/**
 * FileName: NetworkBoundResource.java
 * <p>
 * Loads from the database, fetches from the network when {@link #shouldFetch} asks, saves the
 * answer on the disk executor and reloads from the database on the main thread. A failed call
 * ends in an error with the call's message and the database data.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final AppExecutor appExecutor;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource(AppExecutor appExecutor) {
        this.appExecutor = appExecutor;
        // Loading with no data is set before the first database read, so observers see a state at
        // once.
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        // Only the first database value decides whether to fetch; the source is removed first so
        // that later database emissions don't make the decision again.
        result.addSource(dbSource, data -> {
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                // Re-adding the source delivers its current value again and every later one as
                // success.
                result.addSource(dbSource, newData -> result.setValue(Resource.success(newData)));
            }
        });
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // While the call runs, database changes are passed on as loading with the cached data.
        result.addSource(dbSource, newData -> result.setValue(Resource.loading(newData)));
        result.addSource(apiResponse, response -> {
            // Both sources are removed before the response is handled, so a late database change
            // can't overwrite the final state.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response.isSuccessful()) {
                appExecutor.diskIO().execute(() -> {
                    // saveCallResult runs on the disk executor; the fresh loadFromDb() is attached
                    // on the main thread because MediatorLiveData.addSource must be called there.
                    saveCallResult(response.body);
                    appExecutor.mainThread().execute(() -> result.addSource(loadFromDb(),
                            newData -> result.setValue(Resource.success(newData))));
                });
            } else {
                // On failure the earlier database source is attached again, so the cached data is
                // sent out with the error message.
                result.addSource(dbSource,
                        newData -> result.setValue(Resource.error(response.errorMessage, newData)));
            }
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
