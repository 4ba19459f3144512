/*
 * Builds LoggerUtilBluetoothServices objects for Dagger: create stores the parser provider, get
 * resolves it on each call, and newInstance hands the parser to the constructor.
 */
package co.calrotor.sdk.internal.logger;

import co.calrotor.sdk.internal.connection.CharacteristicPropertiesParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoggerUtilBluetoothServices_Factory implements Factory<LoggerUtilBluetoothServices> {
  private final Provider<CharacteristicPropertiesParser> characteristicPropertiesParserProvider;

  public LoggerUtilBluetoothServices_Factory(Provider<CharacteristicPropertiesParser> characteristicPropertiesParserProvider) {
    this.characteristicPropertiesParserProvider = characteristicPropertiesParserProvider;
  }

  @Override
  public LoggerUtilBluetoothServices get() {
    // Makes a new logger on each call; whether the loggers share a parser is up to that provider's
    // binding.
    return newInstance(characteristicPropertiesParserProvider.get());
  }

  public static LoggerUtilBluetoothServices_Factory create(Provider<CharacteristicPropertiesParser> characteristicPropertiesParserProvider) {
    return new LoggerUtilBluetoothServices_Factory(characteristicPropertiesParserProvider);
  }

  public static LoggerUtilBluetoothServices newInstance(CharacteristicPropertiesParser characteristicPropertiesParser) {
    return new LoggerUtilBluetoothServices(characteristicPropertiesParser);
  }
}
