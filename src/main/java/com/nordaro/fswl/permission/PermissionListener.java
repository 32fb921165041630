package com.nordaro.fswl.permission;

import java.util.List;

/**
 * Receives the outcome of a runtime permission request made through {@link PermissionUtils}.
 */
public interface PermissionListener {

    /**
     * Called with the permissions the user granted (may be only part of those asked for).
     */
    void onPermissionsGranted(int requestCode, List<String> list);

    /**
     * Called with the permissions the user refused, or all of them when the explanation dialog
     * was cancelled.
     */
    void onPermissionsDenied(int requestCode, List<String> list);
}
