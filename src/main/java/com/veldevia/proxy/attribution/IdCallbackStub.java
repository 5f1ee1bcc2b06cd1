package com.veldevia.proxy.attribution;

import android.os.Binder;

import java.util.concurrent.CountDownLatch;

/**
 * Part of the stand-in for the install attribution service: the binder a vendor id service
 * answers to. The stand-in is never called, so it holds no id.
 */
class IdCallbackStub extends Binder {

    private CountDownLatch latch;
    private volatile String id;

    void setLatch(CountDownLatch latch) {
        this.latch = latch;
    }

    String getId() {
        return id;
    }
}
