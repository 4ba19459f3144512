/*
 * Dagger factory for the API 21 scan builder. It keeps four providers, for the adapter wrapper,
 * the result creator, the settings emulator and the native object converter. Each get reads all
 * four and builds a new builder; create wraps providers in a new factory, and newInstance takes
 * ready objects.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanSetupBuilderImplApi21_Factory implements Factory<ScanSetupBuilderImplApi21> {
  private final Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider;

  private final Provider<InternalScanResultCreator> internalScanResultCreatorProvider;

  private final Provider<ScanSettingsEmulator> scanSettingsEmulatorProvider;

  private final Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider;

  public ScanSetupBuilderImplApi21_Factory(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<InternalScanResultCreator> internalScanResultCreatorProvider, Provider<ScanSettingsEmulator> scanSettingsEmulatorProvider, Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider) {
    this.rxBleAdapterWrapperProvider = rxBleAdapterWrapperProvider;
    this.internalScanResultCreatorProvider = internalScanResultCreatorProvider;
    this.scanSettingsEmulatorProvider = scanSettingsEmulatorProvider;
    this.androidScanObjectsConverterProvider = androidScanObjectsConverterProvider;
  }

  @Override
  public ScanSetupBuilderImplApi21 get() {
    // The emulator is passed third, but the constructor hands only the wrapper, creator and
    // converter on to its API 23 superclass; the emulator stays with the subclass for callback
    // type emulation.
    return newInstance(rxBleAdapterWrapperProvider.get(), internalScanResultCreatorProvider.get(), scanSettingsEmulatorProvider.get(), androidScanObjectsConverterProvider.get());
  }

  public static ScanSetupBuilderImplApi21_Factory create(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<InternalScanResultCreator> internalScanResultCreatorProvider, Provider<ScanSettingsEmulator> scanSettingsEmulatorProvider, Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider) {
    return new ScanSetupBuilderImplApi21_Factory(rxBleAdapterWrapperProvider, internalScanResultCreatorProvider, scanSettingsEmulatorProvider, androidScanObjectsConverterProvider);
  }

  public static ScanSetupBuilderImplApi21 newInstance(RxBleAdapterWrapper rxBleAdapterWrapper, InternalScanResultCreator internalScanResultCreator, ScanSettingsEmulator scanSettingsEmulator, AndroidScanObjectsConverter androidScanObjectsConverter) {
    // The argument order matches this constructor, which differs from the API 23 builder's by the
    // emulator in third place, so moving arguments between the two factories needs them reordered.
    return new ScanSetupBuilderImplApi21(rxBleAdapterWrapper, internalScanResultCreator, scanSettingsEmulator, androidScanObjectsConverter);
  }
}
