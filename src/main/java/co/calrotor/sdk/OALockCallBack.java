package co.calrotor.sdk;

/**
 * Callback the host registers for lock events; SaveReferences keeps it.
 */
public interface OALockCallBack {
}
