/*
 * Keeps SDK-wide callbacks and the production flag in one lazily created singleton that later
 * callers read back. getInstance() creates the object on first use under the class lock, so every
 * caller shares that one instance. The lock-operation callback setter is public, while the other
 * setters are package-private and only reachable from this package.
 */
package co.calrotor.sdk;

import co.calrotor.sdk.callback.OALogsListener;

/**
 * FileName: SaveReferences.java
 * <p>
 * This class is used to save the reference of callbacks while SDK comes on
 * Foreground and destroys once killed
 */
public class SaveReferences {
    /**
     * Lazily assigned the single instance by getInstance(); stays null until the first call.
     */
    private static SaveReferences keepCallbackReference;
    private OALockCallBack mOALockCallBack;
    private OALockOperationCallBack mOALockOperationCallBack;
    private OALogsListener mOALogsListener;
    /**
     * Defaults to false until setProduction is called, so isProduction() reports non-production
     * before any setup.
     */
    private boolean isProduction;

    private SaveReferences() {

    }

    /**
     * Synchronized so that two threads arriving before the instance exists cannot each create a
     * separate object.
     */
    public static synchronized SaveReferences getInstance() {
        if (keepCallbackReference == null) {
            keepCallbackReference = new SaveReferences();
        }
        return keepCallbackReference;
    }

    /**
     * Returns null until setOALockOperationCallBack has been called, so callers must handle a
     * missing callback.
     */
    OALockOperationCallBack getOALockOperationCallBack() {
        return mOALockOperationCallBack;
    }

    public void setOALockOperationCallBack(OALockOperationCallBack mOALockOperationCallBack) {
        this.mOALockOperationCallBack = mOALockOperationCallBack;
    }

    OALockCallBack getOALockCallBack() {
        return mOALockCallBack;
    }

    void setOALockCallBack(OALockCallBack mOALockCallBack) {
        this.mOALockCallBack = mOALockCallBack;
    }

    OALogsListener getOALogsListener() {
        return mOALogsListener;
    }

    void setOALogsListener(OALogsListener mOALogsListener) {
        this.mOALogsListener = mOALogsListener;
    }

    public boolean isProduction() {
        return isProduction;
    }

    void setProduction(boolean production) {
        isProduction = production;
    }
}
