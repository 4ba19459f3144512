/*
 * Declares a Dagger module with no bindings, so including it adds nothing to a graph.
 */
package co.calrotor.sdk.di.module;

import dagger.Module;

@Module
public abstract class FragmentModule {
}
