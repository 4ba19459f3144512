package co.calrotor.sdk.di;

/**
 * Component Injectable Interface
 */
public interface Injectable {
}
