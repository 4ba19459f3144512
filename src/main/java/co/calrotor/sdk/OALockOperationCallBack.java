package co.calrotor.sdk;

/**
 * Callback the host registers for lock operations; SaveReferences keeps it.
 */
public interface OALockOperationCallBack {
}
