/*
 * Supplies an OpenAppDao by getting an OpenAppDB from its provider and passing it to
 * AppModule.provideOpenAppDao through the static helper below.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.data.db.OpenAppDB;
import co.calrotor.sdk.data.db.dao.OpenAppDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOpenAppDaoFactory implements Factory<OpenAppDao> {
  private final AppModule module;

  private final Provider<OpenAppDB> databaseProvider;

  public AppModule_ProvideOpenAppDaoFactory(AppModule module,
      Provider<OpenAppDB> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OpenAppDao get() {
    // The database is resolved on each call before the module method runs, so the DAO is never
    // built without one.
    return provideOpenAppDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideOpenAppDaoFactory create(AppModule module,
      Provider<OpenAppDB> databaseProvider) {
    return new AppModule_ProvideOpenAppDaoFactory(module, databaseProvider);
  }

  public static OpenAppDao provideOpenAppDao(AppModule instance, OpenAppDB database) {
    // The module result is checked for null, and a null DAO becomes a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAppDao(database));
  }
}
