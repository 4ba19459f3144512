/*
 * Supplies OpenAppViewModel instances to Dagger from four providers that are stored at
 * construction. Each get() call resolves every provider once, in the order open-app repository,
 * lock repository, app utilities and access-log factory, then hands the four values to
 * newInstance. create() is the static entry point that wraps a set of providers, and newInstance()
 * builds the view model directly from ready-made dependencies without going through any provider.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.data.repository.LockRepository;
import co.calrotor.sdk.data.repository.OpenAppRepository;
import co.calrotor.sdk.utils.AppUtils;
import co.calrotor.sdk.utils.factory.AccessLogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * FileName: OpenAppViewModel_Factory.java
 * <p>
 * This class creates factory for OpenAppViewModel for creating new instance
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OpenAppViewModel_Factory implements Factory<OpenAppViewModel> {
    // Provider for the first constructor argument; it is queried again on every get(), so its own
    // scope decides whether view models share the repository.
    private final Provider<OpenAppRepository> openAppRepositoryProvider;

    private final Provider<LockRepository> lockRepositoryProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<AccessLogFactory> logFactoryProvider;

    public OpenAppViewModel_Factory(Provider<OpenAppRepository> openAppRepositoryProvider,
                                    Provider<LockRepository> lockRepositoryProvider,
                                    Provider<AppUtils> appUtilsProvider,
                                    Provider<AccessLogFactory> logFactoryProvider) {
        this.openAppRepositoryProvider = openAppRepositoryProvider;
        this.lockRepositoryProvider = lockRepositoryProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.logFactoryProvider = logFactoryProvider;
    }

    @Override
    public OpenAppViewModel get() {
        // Each call constructs a new OpenAppViewModel, and the provider results are passed in the
        // same positional order the constructor declares, so reordering the providers here would
        // mis-wire the dependencies.
        return newInstance(openAppRepositoryProvider.get(), lockRepositoryProvider.get(), appUtilsProvider.get(), logFactoryProvider.get());
    }

    public static OpenAppViewModel_Factory create(
            Provider<OpenAppRepository> openAppRepositoryProvider,
            Provider<LockRepository> lockRepositoryProvider, Provider<AppUtils> appUtilsProvider, Provider<AccessLogFactory> logFactoryProvider) {
        return new OpenAppViewModel_Factory(openAppRepositoryProvider, lockRepositoryProvider, appUtilsProvider, logFactoryProvider);
    }

    // Lets callers that already hold the dependencies build the view model without providers;
    // get() delegates here so both paths use the same constructor call.
    public static OpenAppViewModel newInstance(
            OpenAppRepository openAppRepository, LockRepository lockRepository, AppUtils appUtils, AccessLogFactory logFactory) {
        return new OpenAppViewModel(openAppRepository, lockRepository, appUtils, logFactory);
    }
}
