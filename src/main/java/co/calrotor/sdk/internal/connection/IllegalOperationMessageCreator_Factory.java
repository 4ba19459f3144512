/*
 * Supplies IllegalOperationMessageCreator instances for Dagger from a
 * CharacteristicPropertiesParser provider, which is resolved each time get() runs.
 */
package co.calrotor.sdk.internal.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IllegalOperationMessageCreator_Factory implements Factory<IllegalOperationMessageCreator> {
  private final Provider<CharacteristicPropertiesParser> propertiesParserProvider;

  public IllegalOperationMessageCreator_Factory(Provider<CharacteristicPropertiesParser> propertiesParserProvider) {
    this.propertiesParserProvider = propertiesParserProvider;
  }

  @Override
  public IllegalOperationMessageCreator get() {
    // Builds a new message creator per call; the parser is shared only if its provider hands back
    // the same instance.
    return newInstance(propertiesParserProvider.get());
  }

  public static IllegalOperationMessageCreator_Factory create(Provider<CharacteristicPropertiesParser> propertiesParserProvider) {
    return new IllegalOperationMessageCreator_Factory(propertiesParserProvider);
  }

  /**
   * Direct construction from a parser already in hand.
   */
  public static IllegalOperationMessageCreator newInstance(CharacteristicPropertiesParser propertiesParser) {
    return new IllegalOperationMessageCreator(propertiesParser);
  }
}
