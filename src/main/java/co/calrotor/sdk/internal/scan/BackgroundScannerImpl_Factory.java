/*
 * Builds a BackgroundScannerImpl for Dagger from four providers kept since construction. Each
 * get() resolves every provider once and builds a new scanner, so the factory caches nothing.
 * Whether the adapter wrapper, converters or result creator are shared between scanners depends on
 * what those providers return.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.util.RxBleAdapterWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BackgroundScannerImpl_Factory implements Factory<BackgroundScannerImpl> {
  /**
   * Source of the adapter wrapper that the scanner starts and stops scans through.
   */
  private final Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider;

  private final Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider;

  private final Provider<InternalScanResultCreator> internalScanResultCreatorProvider;

  /**
   * Source of the converter that replaces each result's platform device with the client's device.
   */
  private final Provider<InternalToExternalScanResultConverter> internalToExternalScanResultConverterProvider;

  /**
   * Stores the providers without resolving any, so construction cannot fail on a dependency.
   */
  public BackgroundScannerImpl_Factory(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider, Provider<InternalScanResultCreator> internalScanResultCreatorProvider, Provider<InternalToExternalScanResultConverter> internalToExternalScanResultConverterProvider) {
    this.rxBleAdapterWrapperProvider = rxBleAdapterWrapperProvider;
    this.androidScanObjectsConverterProvider = androidScanObjectsConverterProvider;
    this.internalScanResultCreatorProvider = internalScanResultCreatorProvider;
    this.internalToExternalScanResultConverterProvider = internalToExternalScanResultConverterProvider;
  }

  @Override
  public BackgroundScannerImpl get() {
    // Arguments follow the constructor's order: wrapper, settings converter, internal result
    // creator, then external converter.
    return newInstance(rxBleAdapterWrapperProvider.get(), androidScanObjectsConverterProvider.get(), internalScanResultCreatorProvider.get(), internalToExternalScanResultConverterProvider.get());
  }

  public static BackgroundScannerImpl_Factory create(Provider<RxBleAdapterWrapper> rxBleAdapterWrapperProvider, Provider<AndroidScanObjectsConverter> androidScanObjectsConverterProvider, Provider<InternalScanResultCreator> internalScanResultCreatorProvider, Provider<InternalToExternalScanResultConverter> internalToExternalScanResultConverterProvider) {
    return new BackgroundScannerImpl_Factory(rxBleAdapterWrapperProvider, androidScanObjectsConverterProvider, internalScanResultCreatorProvider, internalToExternalScanResultConverterProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four parts.
   */
  public static BackgroundScannerImpl newInstance(RxBleAdapterWrapper rxBleAdapterWrapper, AndroidScanObjectsConverter androidScanObjectsConverter, InternalScanResultCreator internalScanResultCreator, InternalToExternalScanResultConverter internalToExternalScanResultConverter) {
    return new BackgroundScannerImpl(rxBleAdapterWrapper, androidScanObjectsConverter, internalScanResultCreator, internalToExternalScanResultConverter);
  }
}
