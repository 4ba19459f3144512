package co.calrotor.sdk.internal.connection;

import javax.inject.Inject;

/**
 * Words the message of an illegal operation; holds its properties parser.
 */
public class IllegalOperationMessageCreator {

  private final CharacteristicPropertiesParser propertiesParser;

  /**
   * The constructor is package-private, so instances come from Dagger or this package.
   */
  @Inject
  IllegalOperationMessageCreator(CharacteristicPropertiesParser propertiesParser) {
    this.propertiesParser = propertiesParser;
  }
}
