/*
 * Dagger factory for the API 23 scan builder, holding providers for the adapter wrapper, the
 * result creator and the native object converter. get reads all three and constructs a new builder
 * each time. create wraps providers in a new factory, and newInstance builds straight from ready
 * objects.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanSetupBuilderImplApi23_Factory implements Factory<ScanSetupBuilderImplApi23> {
  private final Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider;

  private final Provider<InternalScanResultCreator> internalScanResultCreatorProvider;

  private final Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider;

  public ScanSetupBuilderImplApi23_Factory(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<InternalScanResultCreator> internalScanResultCreatorProvider, Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider) {
    this.rxBleAdapterWrapperProvider = rxBleAdapterWrapperProvider;
    this.internalScanResultCreatorProvider = internalScanResultCreatorProvider;
    this.androidScanObjectsConverterProvider = androidScanObjectsConverterProvider;
  }

  @Override
  public ScanSetupBuilderImplApi23 get() {
    // No emulator is provided here, because this builder passes settings and filters to the native
    // scanner and adds no emulated behaviour to its stream.
    return newInstance(rxBleAdapterWrapperProvider.get(), internalScanResultCreatorProvider.get(), androidScanObjectsConverterProvider.get());
  }

  public static ScanSetupBuilderImplApi23_Factory create(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<InternalScanResultCreator> internalScanResultCreatorProvider, Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider) {
    return new ScanSetupBuilderImplApi23_Factory(rxBleAdapterWrapperProvider, internalScanResultCreatorProvider, androidScanObjectsConverterProvider);
  }

  public static ScanSetupBuilderImplApi23 newInstance(RxBleAdapterWrapper rxBleAdapterWrapper, InternalScanResultCreator internalScanResultCreator, AndroidScanObjectsConverter androidScanObjectsConverter) {
    // The arguments follow the constructor's order of wrapper, creator and converter, which is the
    // same order the API 21 builder uses for its superclass call.
    return new ScanSetupBuilderImplApi23(rxBleAdapterWrapper, internalScanResultCreator, androidScanObjectsConverter);
  }
}
