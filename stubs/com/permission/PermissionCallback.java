// Stand-in for the permission library's callback (com.permission): the answer to one PermissionHelper request.
package com.permission;

public abstract class PermissionCallback {
    /** Every permission asked for is granted. */
    public abstract void onGranted();

    /** The first refused permission, with the message the request gave for it; nothing more by default. */
    public void onDenied(String permission, String message) {
    }
}
