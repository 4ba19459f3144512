/*
 * Yields a DoorLockTypeDao by resolving an OpenAppDB from databaseProvider and asking
 * AppModule.provideDoorLockTypeDao for the DAO bound to that database.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.data.db.OpenAppDB;
import co.calrotor.sdk.data.db.dao.DoorLockTypeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDoorLockTypeDaoFactory implements Factory<DoorLockTypeDao> {
  private final AppModule module;

  private final Provider<OpenAppDB> databaseProvider;

  public AppModule_ProvideDoorLockTypeDaoFactory(AppModule module,
      Provider<OpenAppDB> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DoorLockTypeDao get() {
    // The database is looked up each time get runs, so the DAO follows whatever database instance
    // that provider currently yields.
    return provideDoorLockTypeDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideDoorLockTypeDaoFactory create(AppModule module,
      Provider<OpenAppDB> databaseProvider) {
    return new AppModule_ProvideDoorLockTypeDaoFactory(module, databaseProvider);
  }

  public static DoorLockTypeDao provideDoorLockTypeDao(AppModule instance, OpenAppDB database) {
    // A null DAO returned by the module triggers NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDoorLockTypeDao(database));
  }
}
