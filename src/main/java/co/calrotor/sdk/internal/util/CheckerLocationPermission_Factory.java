/*
 * Dagger factory for the permission checker. Each get builds a new checker from the provided
 * context and permission array. create wraps the two providers, and newInstance builds from ready
 * values.
 */
package co.calrotor.sdk.internal.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckerLocationPermission_Factory implements Factory<CheckerLocationPermission> {
  private final Provider<Context> contextProvider;

  /**
   * The String array is bound by type alone, so whichever String[] binding the graph holds becomes
   * the list of scan permissions.
   */
  private final Provider<String[]> scanPermissionsProvider;

  public CheckerLocationPermission_Factory(Provider<Context> contextProvider, Provider<String[]> scanPermissionsProvider) {
    this.contextProvider = contextProvider;
    this.scanPermissionsProvider = scanPermissionsProvider;
  }

  @Override
  public CheckerLocationPermission get() {
    return newInstance(contextProvider.get(), scanPermissionsProvider.get());
  }

  public static CheckerLocationPermission_Factory create(Provider<Context> contextProvider, Provider<String[]> scanPermissionsProvider) {
    return new CheckerLocationPermission_Factory(contextProvider, scanPermissionsProvider);
  }

  public static CheckerLocationPermission newInstance(Context context, String[] scanPermissions) {
    return new CheckerLocationPermission(context, scanPermissions);
  }
}
