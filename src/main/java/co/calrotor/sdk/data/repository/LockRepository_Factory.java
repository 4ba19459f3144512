/*
 * Dagger factory for LockRepository that holds one provider for each constructor argument: the
 * executor, the DoorLockTypeDao and the OpenAppApiService. get reads each provider at call time,
 * in constructor order, and passes the values to newInstance, so every get builds a new
 * LockRepository. The static create and newInstance methods let components build the factory or
 * the repository directly.
 */
package co.calrotor.sdk.data.repository;

import co.calrotor.sdk.data.api.OpenAppApiService;
import co.calrotor.sdk.data.db.dao.DoorLockTypeDao;
import co.calrotor.sdk.utils.AppExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LockRepository_Factory implements Factory<LockRepository> {
  private final Provider<AppExecutor> executorProvider;

  private final Provider<DoorLockTypeDao> doorLockTypeDaoProvider;

  private final Provider<OpenAppApiService> serviceProvider;

  public LockRepository_Factory(Provider<AppExecutor> executorProvider,
      Provider<DoorLockTypeDao> doorLockTypeDaoProvider,
      Provider<OpenAppApiService> serviceProvider) {
    this.executorProvider = executorProvider;
    this.doorLockTypeDaoProvider = doorLockTypeDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LockRepository get() {
    // The providers are read on every call, so whether the executor, DAO and service are shared
    // depends on whoever supplies the providers.
    return newInstance(executorProvider.get(), doorLockTypeDaoProvider.get(), serviceProvider.get());
  }

  public static LockRepository_Factory create(Provider<AppExecutor> executorProvider,
      Provider<DoorLockTypeDao> doorLockTypeDaoProvider,
      Provider<OpenAppApiService> serviceProvider) {
    return new LockRepository_Factory(executorProvider, doorLockTypeDaoProvider, serviceProvider);
  }

  public static LockRepository newInstance(AppExecutor executor,
      DoorLockTypeDao doorLockTypeDao, OpenAppApiService service) {
    return new LockRepository(executor, doorLockTypeDao, service);
  }
}
