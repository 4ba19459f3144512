/*
 * Plugs into Retrofit: get() claims only LiveData return types, and adapt() wraps each Call in a
 * LiveData that enqueues the call once.
 */
package co.calrotor.sdk.utils;

import androidx.lifecycle.LiveData;

import co.calrotor.sdk.data.api.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * FileName: LiveDataCallAdapterFactory.java
 * <p>
 * Retrofit adapter for {@code LiveData<ApiResponse<T>>}: the call is sent once, when the LiveData
 * first gets an active observer, and its outcome is posted as an {@link ApiResponse}.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered adapter factory.
        if (getRawType(returnType) != LiveData.class) return null;
        Type apiResponseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For LiveData<ApiResponse<User>>, the line above yields ApiResponse<User> and this line
        // yields User; a raw LiveData or a raw ApiResponse fails the ParameterizedType cast.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) apiResponseType);
        return new CallAdapter<Object, LiveData<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                // Retrofit's converter decodes the body as this type, User in the example above.
                return bodyType;
            }

            @Override
            public LiveData<ApiResponse<Object>> adapt(Call<Object> call) {
                return new LiveData<ApiResponse<Object>>() {
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        super.onActive();
                        // A Retrofit Call can run only once, so later activations, such as an
                        // observer coming back, do not enqueue it again.
                        if (started.compareAndSet(false, true)) {
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> call, Response<Object> response) {
                                    // postValue is used because it may be called from any thread;
                                    // error HTTP statuses also arrive here, wrapped the same way
                                    // as successes.
                                    postValue(new ApiResponse<>(response));
                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable throwable) {
                                    postValue(new ApiResponse<>(throwable));
                                }
                            });
                        }
                    }
                };
            }
        };
    }
}
