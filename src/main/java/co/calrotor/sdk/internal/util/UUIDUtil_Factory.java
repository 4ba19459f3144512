/*
 * Dagger factory that builds UUIDUtil objects; create() returns one shared factory object, created
 * lazily through the holder class.
 */
package co.calrotor.sdk.internal.util;

import dagger.internal.Factory;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "cast"
})
public final class UUIDUtil_Factory implements Factory<UUIDUtil> {
  @Override
  public UUIDUtil get() {
    // Returns a new UUIDUtil on every call, so no instance is shared between injection sites.
    return newInstance();
  }

  public static UUIDUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UUIDUtil newInstance() {
    return new UUIDUtil();
  }

  private static final class InstanceHolder {
    private static final UUIDUtil_Factory INSTANCE = new UUIDUtil_Factory();
  }
}
