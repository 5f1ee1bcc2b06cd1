/*
 * Permission callback whose two hooks do nothing unless a subclass overrides them.
 */
package com.ralrarix.motorfans.common.patch;

public abstract class GetPermissionListener {
    public void onPermission(boolean hasPermission) {

    }

    public void onFailed(int requestCode) {
    }
}
