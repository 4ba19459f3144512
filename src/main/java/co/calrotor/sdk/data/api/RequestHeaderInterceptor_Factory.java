/*
 * Supplies RequestHeaderInterceptor instances to Dagger from stored Context and AppRepository
 * providers. get() resolves both providers on every call and passes them to newInstance, which
 * calls the constructor directly; create() wraps the two providers.
 */
package co.calrotor.sdk.data.api;

import android.content.Context;

import co.calrotor.sdk.data.repository.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * FileName: RequestHeaderInterceptor_Factory.java
 * <p>
 * This class creates factory for RequestHeaderInterceptor for creating new instance
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RequestHeaderInterceptor_Factory implements Factory<RequestHeaderInterceptor> {
    private final Provider<Context> contextProvider;

    private final Provider<AppRepository> repositoryProvider;

    public RequestHeaderInterceptor_Factory(Provider<Context> contextProvider,
                                            Provider<AppRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RequestHeaderInterceptor get() {
        // Builds a new interceptor per call, passing the context first and the repository second,
        // matching the constructor's argument order.
        return newInstance(contextProvider.get(), repositoryProvider.get());
    }

    public static RequestHeaderInterceptor_Factory create(
            Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider) {
        return new RequestHeaderInterceptor_Factory(contextProvider, repositoryProvider);
    }

    // Usable when both dependencies are already at hand, bypassing the providers entirely.
    public static RequestHeaderInterceptor newInstance(Context context, AppRepository repository) {
        return new RequestHeaderInterceptor(context, repository);
    }
}
