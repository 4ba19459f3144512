/*
 * Registers an injector factory for OpenAppActivity: the subcomponent's Factory is bound into a
 * map keyed by the activity class, and Android injection looks it up there when the activity asks
 * to be injected.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.OpenAppActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityModule_ContributeOpenAppActivity.OpenAppActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeOpenAppActivity {
  /**
   * Private, so the module is only read for its bindings and is never instantiated.
   */
  private ActivityModule_ContributeOpenAppActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OpenAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenAppActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OpenAppActivitySubcomponent extends AndroidInjector<OpenAppActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAppActivity> {}
  }
}
