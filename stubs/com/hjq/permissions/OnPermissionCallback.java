/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no registry here
 * serves: hears how a permission request ended. onGranted gets the granted permissions (called
 * when at least one is granted), onDenied the denied ones (called when at least one is denied).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
