package co.calrotor.sdk.internal.logger;

import co.calrotor.sdk.internal.connection.CharacteristicPropertiesParser;

import javax.inject.Inject;

/**
 * Logger of discovered services; nothing logs them, so it holds its properties parser.
 */
public class LoggerUtilBluetoothServices {

  private final CharacteristicPropertiesParser characteristicPropertiesParser;

  /**
   * Package-private, so code elsewhere gets an instance only through injection or its factory.
   */
  @Inject
  LoggerUtilBluetoothServices(CharacteristicPropertiesParser characteristicPropertiesParser) {
    this.characteristicPropertiesParser = characteristicPropertiesParser;
  }
}
