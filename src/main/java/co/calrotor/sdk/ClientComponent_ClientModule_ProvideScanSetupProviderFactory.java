/*
 * Supplies the ScanSetupBuilder for the client graph by reading the device SDK level and passing
 * it, with the three per-API builder providers, to
 * ClientComponent.ClientModule.provideScanSetupProvider, which chooses the builder. Only the SDK
 * level is resolved in this class; the three builder providers are handed over unresolved, so this
 * class creates none of the builders itself. A null from the module method is turned into an
 * exception before it reaches the caller.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.internal.scan.ScanSetupBuilder;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi18;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi21;
import co.calrotor.sdk.internal.scan.ScanSetupBuilderImplApi23;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientComponent_ClientModule_ProvideScanSetupProviderFactory implements Factory<ScanSetupBuilder> {
  /**
   * Source of the device SDK level; it is read again on every get(), and nothing is cached between
   * calls.
   */
  private final Provider<Integer> deviceSdkProvider;

  /**
   * Passed through as a Provider rather than a builder, so the module method decides whether this
   * builder is ever requested.
   */
  private final Provider<ScanSetupBuilderImplApi18> scanSetupBuilderProviderForApi18Provider;

  private final Provider<ScanSetupBuilderImplApi21> scanSetupBuilderProviderForApi21Provider;

  private final Provider<ScanSetupBuilderImplApi23> scanSetupBuilderProviderForApi23Provider;

  public ClientComponent_ClientModule_ProvideScanSetupProviderFactory(Provider<Integer> deviceSdkProvider, Provider<ScanSetupBuilderImplApi18> scanSetupBuilderProviderForApi18Provider, Provider<ScanSetupBuilderImplApi21> scanSetupBuilderProviderForApi21Provider, Provider<ScanSetupBuilderImplApi23> scanSetupBuilderProviderForApi23Provider) {
    this.deviceSdkProvider = deviceSdkProvider;
    this.scanSetupBuilderProviderForApi18Provider = scanSetupBuilderProviderForApi18Provider;
    this.scanSetupBuilderProviderForApi21Provider = scanSetupBuilderProviderForApi21Provider;
    this.scanSetupBuilderProviderForApi23Provider = scanSetupBuilderProviderForApi23Provider;
  }

  @Override
  public ScanSetupBuilder get() {
    // The Integer is unboxed to int when it is passed, so a null from deviceSdkProvider would
    // throw a NullPointerException before the module method runs.
    return provideScanSetupProvider(deviceSdkProvider.get(), scanSetupBuilderProviderForApi18Provider, scanSetupBuilderProviderForApi21Provider, scanSetupBuilderProviderForApi23Provider);
  }

  /**
   * Static way for the component to build this factory; it does the same as the constructor.
   */
  public static ClientComponent_ClientModule_ProvideScanSetupProviderFactory create(Provider<Integer> deviceSdkProvider, Provider<ScanSetupBuilderImplApi18> scanSetupBuilderProviderForApi18Provider, Provider<ScanSetupBuilderImplApi21> scanSetupBuilderProviderForApi21Provider, Provider<ScanSetupBuilderImplApi23> scanSetupBuilderProviderForApi23Provider) {
    return new ClientComponent_ClientModule_ProvideScanSetupProviderFactory(deviceSdkProvider, scanSetupBuilderProviderForApi18Provider, scanSetupBuilderProviderForApi21Provider, scanSetupBuilderProviderForApi23Provider);
  }

  public static ScanSetupBuilder provideScanSetupProvider(int deviceSdk, Provider<ScanSetupBuilderImplApi18> scanSetupBuilderProviderForApi18, Provider<ScanSetupBuilderImplApi21> scanSetupBuilderProviderForApi21, Provider<ScanSetupBuilderImplApi23> scanSetupBuilderProviderForApi23) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null builder.
    return Preconditions.checkNotNullFromProvides(ClientComponent.ClientModule.provideScanSetupProvider(deviceSdk, scanSetupBuilderProviderForApi18, scanSetupBuilderProviderForApi21, scanSetupBuilderProviderForApi23));
  }
}
