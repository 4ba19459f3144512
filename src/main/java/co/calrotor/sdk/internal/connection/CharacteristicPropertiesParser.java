package co.calrotor.sdk.internal.connection;

/**
 * Names a characteristic's properties for the operation checks and the services log. Neither is
 * used by any caller, so it has nothing to do.
 */
public class CharacteristicPropertiesParser {
}
