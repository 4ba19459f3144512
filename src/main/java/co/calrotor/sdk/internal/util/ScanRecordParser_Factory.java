/*
 * Dagger factory for the dependency-free ScanRecordParser; get() builds a new parser on each call.
 */
package co.calrotor.sdk.internal.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScanRecordParser_Factory implements Factory<ScanRecordParser> {
  @Override
  public ScanRecordParser get() {
    return newInstance();
  }

  public static ScanRecordParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanRecordParser newInstance() {
    return new ScanRecordParser();
  }

  /**
   * Lazy holder: the one shared factory is built on the first create().
   */
  private static final class InstanceHolder {
    private static final ScanRecordParser_Factory INSTANCE = new ScanRecordParser_Factory();
  }
}
