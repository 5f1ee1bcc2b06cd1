/* Stand-in for Baidu location SDK's LocationClient. There is no positioning here: the fix comes from a
 * setting, the system property "baidu.location" = "latitude,longitude[,province,city,district]"
 * (e.g. "31.2304,121.4737,上海市,上海市,黄浦区"). Unset or unreadable, each fix fails with
 * TypeServerError. start() delivers a fix on the main thread, and again every scanSpan ms while started
 * when the option's scanSpan is at least 1000. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    public static final String SETTING = "baidu.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final List<BDLocationListener> notifyListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            deliver(locate());
            if (option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    /**
     * The context is ignored in this stub: fixes come from the system property, never from device
     * or network positioning as with the real client.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void registerNotifyLocationListener(BDLocationListener listener) {
        if (listener != null && !notifyListeners.contains(listener)) notifyListeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    /** Asks for one more fix while started. */
    public int requestLocation() {
        if (!started) return 1;
        handler.post(() -> deliver(locate()));
        return 0;
    }

    private void deliver(BDLocation location) {
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(new BDLocation(location));
        for (BDLocationListener l : new ArrayList<>(notifyListeners)) l.onReceiveLocation(new BDLocation(location));
    }

    static BDLocation locate() {
        BDLocation location = new BDLocation();
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        String setting = System.getProperty(SETTING);
        if (setting == null || setting.trim().isEmpty()) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        String[] parts = setting.split(",", -1);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        location.setLocType(BDLocation.TypeGpsLocation);
        String province = parts.length > 2 ? parts[2].trim() : null;
        String city = parts.length > 3 ? parts[3].trim() : null;
        String district = parts.length > 4 ? parts[4].trim() : null;
        location.setAddr(province == null ? null : "中国", province, city, district, null);
        return location;
    }
}
