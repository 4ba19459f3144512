/*
 * Dagger factory that builds an OpenAppPreference from a SharedPreferences and a Gson. get() asks
 * both providers for a value and constructs a new OpenAppPreference on every call. create wraps
 * the two providers, and newInstance builds an instance directly from values already in hand.
 */
package co.calrotor.sdk.data.db;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenAppPreference_Factory implements Factory<OpenAppPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public OpenAppPreference_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OpenAppPreference get() {
    // Providers are read in constructor argument order: preferences first, then Gson.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static OpenAppPreference_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new OpenAppPreference_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static OpenAppPreference newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new OpenAppPreference(sharedPreferences, gson);
  }
}
