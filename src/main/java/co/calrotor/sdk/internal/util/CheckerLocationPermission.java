/*
 * Checks the runtime permissions a scan needs against this process's pid and uid through the
 * context.
 */
package co.calrotor.sdk.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import javax.inject.Inject;

public class CheckerLocationPermission {

    private final Context context;
    private final String[] scanPermissions;

    @Inject
    public CheckerLocationPermission(Context context, String[] scanPermissions) {
        this.context = context;
        this.scanPermissions = scanPermissions;
    }

    /**
     * True when no runtime permission is needed or any one of the needed ones is granted.
     */
    public boolean isScanRuntimePermissionGranted() {
        for (String permission : scanPermissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        // Reached only when nothing was granted, so two denied permissions give false, while an
        // empty list gives true.
        return scanPermissions.length == 0;
    }
}
