package co.calrotor.sdk.data.api;

import android.content.Context;

import co.calrotor.sdk.data.repository.AppRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * FileName: RequestHeaderInterceptor.java
 * <p>
 * Adds the saved access token ("Authorization: Bearer token") and company id ("company-id") to
 * every request; a value not saved yet is left out.
 */
public class RequestHeaderInterceptor implements Interceptor {

    /**
     * Only repository is read when a request is built; context is held but not used by intercept.
     */
    private final Context context;
    private final AppRepository repository;

    public RequestHeaderInterceptor(Context context, AppRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Both values are read again on every request, so a token or company id saved later
        // applies to the next call.
        String accessToken = repository.getAccessToken();
        String companyId = repository.getCompanyId();
        // header() replaces any Authorization or company-id the caller already set, so these saved
        // values win.
        if (accessToken != null) builder.header("Authorization", "Bearer " + accessToken);
        if (companyId != null) builder.header("company-id", companyId);
        return chain.proceed(builder.build());
    }
}
