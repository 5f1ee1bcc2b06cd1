package com.ralrarix.motorfans.util.callback;

/**
 * Result of a permission request; does nothing unless overridden.
 */
public abstract class GetPermissionListener {

    public void onPermission(boolean hasPermission) {

    }
}
