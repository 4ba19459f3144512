/*
 * Asks Dagger to make an injector subcomponent for OpenAppActivity, keyed by that activity's
 * class.
 */
package co.calrotor.sdk.di.module;

import co.calrotor.sdk.OpenAppActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;

@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector
    @ClassKey(OpenAppActivity.class)
    abstract OpenAppActivity contributeOpenAppActivity();
}
