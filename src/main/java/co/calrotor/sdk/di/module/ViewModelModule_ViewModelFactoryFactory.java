/*
 * Builds the ViewModelFactory from a map that links each ViewModel class to a provider of
 * instances, passing it to ViewModelModule.viewModelFactory and rejecting a null result.
 */
package co.calrotor.sdk.di.module;

import androidx.lifecycle.ViewModel;

import co.calrotor.sdk.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final ViewModelModule module;

  // Holds the map of ViewModel classes to providers, not the view models, so no view model is
  // created just by obtaining the map.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider;

  public ViewModelModule_ViewModelFactoryFactory(ViewModelModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    this.module = module;
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map is fetched again each time get runs, before the module builds the factory from it.
    return viewModelFactory(module, providerMapProvider.get());
  }

  public static ViewModelModule_ViewModelFactoryFactory create(ViewModelModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    return new ViewModelModule_ViewModelFactoryFactory(module, providerMapProvider);
  }

  public static ViewModelFactory viewModelFactory(ViewModelModule instance,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
    // A null ViewModelFactory from the module causes NullPointerException here, so a missing
    // factory never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(providerMap));
  }
}
