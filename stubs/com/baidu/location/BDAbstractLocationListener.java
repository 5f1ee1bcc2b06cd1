/* Stand-in for Baidu location SDK's BDAbstractLocationListener: told of each location fix. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
