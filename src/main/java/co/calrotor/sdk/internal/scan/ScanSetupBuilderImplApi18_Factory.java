/*
 * Dagger factory for the API 18 scan builder. It holds providers for the adapter wrapper, the
 * result creator and the settings emulator, and each get reads all three and constructs a new
 * builder. create wraps providers in a new factory, and newInstance builds straight from ready
 * objects in the order adapter wrapper, result creator, emulator.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanSetupBuilderImplApi18_Factory implements Factory<ScanSetupBuilderImplApi18> {
  private final Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider;

  private final Provider<InternalScanResultCreator> internalScanResultCreatorProvider;

  private final Provider<ScanSettingsEmulator> scanSettingsEmulatorProvider;

  public ScanSetupBuilderImplApi18_Factory(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<InternalScanResultCreator> internalScanResultCreatorProvider, Provider<ScanSettingsEmulator> scanSettingsEmulatorProvider) {
    this.rxBleAdapterWrapperProvider = rxBleAdapterWrapperProvider;
    this.internalScanResultCreatorProvider = internalScanResultCreatorProvider;
    this.scanSettingsEmulatorProvider = scanSettingsEmulatorProvider;
  }

  @Override
  public ScanSetupBuilderImplApi18 get() {
    // The providers are asked again in constructor order on every call, so a provider that makes
    // new objects gives each builder its own emulator and creator.
    return newInstance(rxBleAdapterWrapperProvider.get(), internalScanResultCreatorProvider.get(), scanSettingsEmulatorProvider.get());
  }

  public static ScanSetupBuilderImplApi18_Factory create(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<InternalScanResultCreator> internalScanResultCreatorProvider, Provider<ScanSettingsEmulator> scanSettingsEmulatorProvider) {
    return new ScanSetupBuilderImplApi18_Factory(rxBleAdapterWrapperProvider, internalScanResultCreatorProvider, scanSettingsEmulatorProvider);
  }

  public static ScanSetupBuilderImplApi18 newInstance(RxBleAdapterWrapper rxBleAdapterWrapper, InternalScanResultCreator internalScanResultCreator, ScanSettingsEmulator scanSettingsEmulator) {
    return new ScanSetupBuilderImplApi18(rxBleAdapterWrapper, internalScanResultCreator, scanSettingsEmulator);
  }
}
