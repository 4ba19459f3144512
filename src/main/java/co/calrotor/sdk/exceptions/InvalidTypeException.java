package co.calrotor.sdk.exceptions;

/** Thrown when a reply code matches no LockAction. */
public class InvalidTypeException extends Exception {
}
