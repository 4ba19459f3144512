/*
 * Builds OpenAppRepository for Dagger from five providers, one per constructor argument. get()
 * pulls a value from each provider in constructor order and hands them to newInstance. It keeps no
 * cache, so every get() makes a new repository; any single-instance behaviour comes from whatever
 * wraps this factory.
 */
package co.calrotor.sdk.data.repository;

import co.calrotor.sdk.data.api.OpenAppApiService;
import co.calrotor.sdk.data.db.OpenAppPreference;
import co.calrotor.sdk.data.db.dao.AccessLogDao;
import co.calrotor.sdk.data.db.dao.OpenAppDao;
import co.calrotor.sdk.utils.AppExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OpenAppRepository_Factory implements Factory<OpenAppRepository> {
  // Each provider is asked for its value only when get() runs, not when the factory is built.
  private final Provider<OpenAppApiService> openAppApiServiceProvider;

  private final Provider<OpenAppDao> openAppDaoProvider;

  private final Provider<AccessLogDao> accessLogDaoProvider;

  private final Provider<AppExecutor> executorProvider;

  private final Provider<OpenAppPreference> openAppPreferenceProvider;

  public OpenAppRepository_Factory(Provider<OpenAppApiService> openAppApiServiceProvider,
      Provider<OpenAppDao> openAppDaoProvider, Provider<AccessLogDao> accessLogDaoProvider,
      Provider<AppExecutor> executorProvider,
      Provider<OpenAppPreference> openAppPreferenceProvider) {
    this.openAppApiServiceProvider = openAppApiServiceProvider;
    this.openAppDaoProvider = openAppDaoProvider;
    this.accessLogDaoProvider = accessLogDaoProvider;
    this.executorProvider = executorProvider;
    this.openAppPreferenceProvider = openAppPreferenceProvider;
  }

  @Override
  public OpenAppRepository get() {
    // Providers are called in this order, so any work done while building those dependencies
    // happens in this order too.
    return newInstance(openAppApiServiceProvider.get(), openAppDaoProvider.get(), accessLogDaoProvider.get(), executorProvider.get(), openAppPreferenceProvider.get());
  }

  public static OpenAppRepository_Factory create(
      Provider<OpenAppApiService> openAppApiServiceProvider,
      Provider<OpenAppDao> openAppDaoProvider, Provider<AccessLogDao> accessLogDaoProvider,
      Provider<AppExecutor> executorProvider,
      Provider<OpenAppPreference> openAppPreferenceProvider) {
    return new OpenAppRepository_Factory(openAppApiServiceProvider, openAppDaoProvider, accessLogDaoProvider, executorProvider, openAppPreferenceProvider);
  }

  // Lives in the repository's package because the constructor is package-private; code elsewhere
  // can build the repository only through here or through Dagger.
  public static OpenAppRepository newInstance(OpenAppApiService openAppApiService,
      OpenAppDao openAppDao, AccessLogDao accessLogDao, AppExecutor executor,
      OpenAppPreference openAppPreference) {
    return new OpenAppRepository(openAppApiService, openAppDao, accessLogDao, executor, openAppPreference);
  }
}
