/*
 * Dagger factory for OaBleAdapterStateObservable. get() asks the held Context provider for a value
 * on every call and passes it to newInstance, so each call constructs a new observable. create
 * only wraps the provider.
 */
package co.calrotor.sdk;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OaBleAdapterStateObservable_Factory implements Factory<OaBleAdapterStateObservable> {
    private final Provider<Context> contextProvider;

    public OaBleAdapterStateObservable_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OaBleAdapterStateObservable get() {
        return newInstance(contextProvider.get());
    }

    public static OaBleAdapterStateObservable_Factory create(Provider<Context> contextProvider) {
        return new OaBleAdapterStateObservable_Factory(contextProvider);
    }

    public static OaBleAdapterStateObservable newInstance(Context context) {
        return new OaBleAdapterStateObservable(context);
    }
}
