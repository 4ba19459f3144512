/*
 * Supplies a new CharacteristicPropertiesParser from ConnectionModule on every get(). The factory
 * takes no inputs, so a single holder-held instance is shared.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConnectionModule_ProvideCharacteristicPropertiesParserFactory implements Factory<CharacteristicPropertiesParser> {
  @Override
  public CharacteristicPropertiesParser get() {
    return provideCharacteristicPropertiesParser();
  }

  public static ConnectionModule_ProvideCharacteristicPropertiesParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CharacteristicPropertiesParser provideCharacteristicPropertiesParser() {
    // The module always constructs an object, so this null check does not fail.
    return Preconditions.checkNotNullFromProvides(ConnectionModule.provideCharacteristicPropertiesParser());
  }

  private static final class InstanceHolder {
    private static final ConnectionModule_ProvideCharacteristicPropertiesParserFactory INSTANCE = new ConnectionModule_ProvideCharacteristicPropertiesParserFactory();
  }
}
