package com.veldevia.proxy.attribution;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Part of the stand-in for the install attribution service: reads a device id from a vendor's id
 * service, reached by the intent a subclass builds. The stand-in never binds to it.
 */
public abstract class IdServiceBase {

    protected final Context context;

    public IdServiceBase(Context context) {
        this.context = context;
    }

    public abstract Intent buildIntent();

    public abstract IdResult fetchId(IBinder binder);
}
