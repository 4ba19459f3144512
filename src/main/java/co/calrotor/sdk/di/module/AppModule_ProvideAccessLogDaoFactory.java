/*
 * Supplies the access log DAO to Dagger by taking the database from its provider and asking
 * AppModule for that database's DAO, throwing if the module returns null.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.data.db.OpenAppDB;
import co.calrotor.sdk.data.db.dao.AccessLogDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideAccessLogDaoFactory implements Factory<AccessLogDao> {
  private final AppModule module;

  private final Provider<OpenAppDB> databaseProvider;

  public AppModule_ProvideAccessLogDaoFactory(AppModule module,
      Provider<OpenAppDB> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccessLogDao get() {
    // The database provider is read on each get(); because the module binds the database as a
    // singleton, each call yields the DAO of that same database.
    return provideAccessLogDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideAccessLogDaoFactory create(AppModule module,
      Provider<OpenAppDB> databaseProvider) {
    return new AppModule_ProvideAccessLogDaoFactory(module, databaseProvider);
  }

  public static AccessLogDao provideAccessLogDao(AppModule instance, OpenAppDB database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessLogDao(database));
  }
}
