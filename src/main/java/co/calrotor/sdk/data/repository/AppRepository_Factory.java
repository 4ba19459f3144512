/*
 * Dagger factory that builds AppRepository: get asks the preference provider for an
 * OpenAppPreference on each call and passes it to newInstance. The factory caches nothing itself.
 * The static create and newInstance methods let generated components build either the factory or
 * the repository directly.
 */
package co.calrotor.sdk.data.repository;

import co.calrotor.sdk.data.db.OpenAppPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<OpenAppPreference> openAppPreferenceProvider;

  public AppRepository_Factory(Provider<OpenAppPreference> openAppPreferenceProvider) {
    this.openAppPreferenceProvider = openAppPreferenceProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(openAppPreferenceProvider.get());
  }

  public static AppRepository_Factory create(
      Provider<OpenAppPreference> openAppPreferenceProvider) {
    return new AppRepository_Factory(openAppPreferenceProvider);
  }

  public static AppRepository newInstance(OpenAppPreference openAppPreference) {
    return new AppRepository(openAppPreference);
  }
}
