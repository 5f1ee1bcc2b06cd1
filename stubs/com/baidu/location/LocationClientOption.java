/* Stand-in for Baidu location SDK's LocationClientOption: how a LocationClient locates; scanSpan >= 1000
 * repeats the fix every scanSpan milliseconds, else one fix per start. */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors, Fuzzy_Locating }

    public enum BDLocationPurpose { SignIn, Sport, Transport }

    /**
     * Apart from scanSpan, none of these options changes what this stub's client delivers. The
     * real client uses them, for example giving no address unless one is asked for.
     */
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    BDLocationPurpose purpose;
    int scanSpan;
    boolean locationNotify;
    boolean needNewVersionRgc;
    boolean needAddress;
    boolean needLocationPoiList;
    boolean needAltitude;
    boolean needLocationDescribe;
    int wifiCacheTimeOut;

    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationPurpose(BDLocationPurpose purpose) { this.purpose = purpose; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public int getScanSpan() { return scanSpan; }
    public void setLocationNotify(boolean notify) { locationNotify = notify; }
    public void setNeedNewVersionRgc(boolean need) { needNewVersionRgc = need; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setIsNeedLocationPoiList(boolean need) { needLocationPoiList = need; }
    public void setIsNeedAltitude(boolean need) { needAltitude = need; }
    public void setIsNeedLocationDescribe(boolean need) { needLocationDescribe = need; }
    public void setWifiCacheTimeOut(int timeOut) { wifiCacheTimeOut = timeOut; }
}
