/*
 * Requests an ID from an external service over a raw binder transaction and returns it wrapped in
 * an IdResult, or null when none arrives. The base class uses buildIntent to reach the service and
 * passes the resulting binder to fetchId.
 */
package com.veldevia.proxy.attribution;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Binds to an external ID service and asks it, via a binder callback, for an ID.
 */
public class IdServiceClient extends IdServiceBase {

    public IdServiceClient(Context context) {
        super(context);
    }

    @Override
    public Intent buildIntent() {
        // The action and package both come from StringLookup; setting the package restricts the
        // intent to that one app.
        Intent intent = new Intent();
        intent.setAction(StringLookup.lookup("028aDbibdbj(fDbg5f7biYcYbibhbjbgbabjdi!c1efYb]ccbacj*d;bhbbbgSad"));
        intent.setPackage(StringLookup.lookup("014aTbibdbj:fDbgHf biAcTbibhbjbgba"));
        return intent;
    }

    @Override
    public IdResult fetchId(IBinder binder) {
        CountDownLatch latch = new CountDownLatch(1);
        // The stub is sent as a binder in the request and is holding the latch, so the service's
        // reply can reach it.
        IdCallbackStub callbackStub = new IdCallbackStub();
        callbackStub.setLatch(latch);

        long start = System.currentTimeMillis();
        Parcel obtain = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must come first, ahead of the callback binder.
            obtain.writeInterfaceToken(StringLookup.lookup("042a0bibdbj?f8bg5f7biRcJbibhbj9aeNbibebadgEd!bhbbbg[adEbjbi bVbgbabjccefdbccdjcjLdFbhbbbg_ad"));
            obtain.writeStrongBinder(callbackStub);

            // Transaction code 2 with flags 0 blocks until the reply parcel is filled.
            binder.transact(2, obtain, reply, 0);
            // A remote exception is rethrown here, skipping the wait, and is caught and logged
            // below.
            reply.readException();
            // The service answers asynchronously through the callback; wait up to 2 seconds for it.
            latch.await(2000, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            Logger2.getInstance().logError(e);
        } finally {
            // Recycling in finally returns both parcels to the pool even when the transaction
            // fails.
            try {
                obtain.recycle();
                reply.recycle();
            } catch (Throwable e) {
            }
        }
        Logger2.getInstance().log("hord is null ? " + (TextUtils.isEmpty(callbackStub.getId()) + " cost " + (System.currentTimeMillis() - start)), new Object[0]);
        // A null or empty id, for example after the wait times out, yields null instead of an
        // empty result.
        if (TextUtils.isEmpty(callbackStub.getId())) {
            return null;
        }
        IdResult ret = new IdResult();
        ret.id = callbackStub.getId();
        return ret;
    }

}
