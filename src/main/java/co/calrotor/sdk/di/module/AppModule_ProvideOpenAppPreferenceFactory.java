/*
 * Creates the OpenAppPreference from a SharedPreferences instance and a Gson instance, both taken
 * from providers when get runs. AppModule.provideOpenAppPreference combines them, and the static
 * helper rejects a null result.
 */
package co.calrotor.sdk.di.module;

import android.content.SharedPreferences;

import co.calrotor.sdk.data.db.OpenAppPreference;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOpenAppPreferenceFactory implements Factory<OpenAppPreference> {
  private final AppModule module;

  // Source of the SharedPreferences handed to the module; it is read only inside get.
  private final Provider<SharedPreferences> preferencesProvider;

  // Supplies the Gson passed alongside the preferences into the module method.
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideOpenAppPreferenceFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OpenAppPreference get() {
    // The preferences are fetched before Gson on every call, and the module is called anew each
    // time.
    return provideOpenAppPreference(module, preferencesProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideOpenAppPreferenceFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideOpenAppPreferenceFactory(module, preferencesProvider, gsonProvider);
  }

  public static OpenAppPreference provideOpenAppPreference(AppModule instance,
      SharedPreferences preferences, Gson gson) {
    // A null preference wrapper from the module ends here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAppPreference(preferences, gson));
  }
}
