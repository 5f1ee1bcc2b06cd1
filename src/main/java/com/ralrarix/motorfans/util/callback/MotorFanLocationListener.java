package com.ralrarix.motorfans.util.callback;

import com.ralrarix.motorfans.entity.base.LocationCache;

/**
 * Result of a location request; every callback does nothing unless overridden.
 */
public abstract class MotorFanLocationListener {

    public void onLocationResult(LocationCache location) {

    }

    public void onFailed(int errorCode) {

    }

    /**
     * Whether the location permission was granted when it was asked for.
     */
    public void onPermission(boolean hasPermission) {

    }
}
