/*
 * Builds an InternalScanResultCreator for Dagger. It resolves the ScanRecordParser provider on
 * every get() and builds a new creator each time.
 */
package co.calrotor.sdk.internal.scan;

import co.calrotor.sdk.internal.util.ScanRecordParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InternalScanResultCreator_Factory implements Factory<InternalScanResultCreator> {
  private final Provider<ScanRecordParser> scanRecordParserProvider;

  public InternalScanResultCreator_Factory(Provider<ScanRecordParser> scanRecordParserProvider) {
    // Only stores the provider; get() is the first to resolve it.
    this.scanRecordParserProvider = scanRecordParserProvider;
  }

  @Override
  public InternalScanResultCreator get() {
    return newInstance(scanRecordParserProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static InternalScanResultCreator_Factory create(Provider<ScanRecordParser> scanRecordParserProvider) {
    return new InternalScanResultCreator_Factory(scanRecordParserProvider);
  }

  /**
   * Takes an already-built parser and skips the provider.
   */
  public static InternalScanResultCreator newInstance(ScanRecordParser scanRecordParser) {
    return new InternalScanResultCreator(scanRecordParser);
  }
}
