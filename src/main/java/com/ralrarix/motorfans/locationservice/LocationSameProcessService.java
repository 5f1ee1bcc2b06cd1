/*
 * Records one ride inside the app process. onCreate resumes the last saved ride that has not
 * ended, or starts and saves a new one. Baidu location fixes then feed onLocation, which grows the
 * ride's distance, point count, top speed and height, and saves the ride and each point with
 * LitePal; points are tied to their ride by its start time. Clients bind through MsgBinder, set an
 * OnGetDataListener and drive the ride with sendMessage codes. The paused flag and pauseStartMs,
 * shared by these methods, decide which fixes count and how much pause time is added.
 */
package com.ralrarix.motorfans.locationservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import org.litepal.LitePal;

import java.util.ArrayList;

/**
 * The ride recorder, in the app's own process. It keeps the unfinished ride (or starts one),
 * follows the location every two seconds while riding, adds up distance, top speed and height,
 * stores each point, and answers RidingMemoryCache's messages:
 * 0 data, 5 data for auto-pause (points only while moving), 1 go, 2 pause, 3 end, 4 kill.
 * Data goes back as a Bundle ("m": the points, "r": the ride); state changes as 1 go, 2 pause,
 * 3 ended, 4 killed.
 */
public class LocationSameProcessService extends Service {

    public interface OnGetDataListener {
        void onGetData(Bundle data);

        void onGetStatus(int state);
    }

    public class MsgBinder extends Binder {
        public LocationSameProcessService getService() {
            return LocationSameProcessService.this;
        }
    }

    /**
     * Passed to setScanSpan, so a fix is requested about every 2000 ms.
     */
    private static final int SCAN_SPAN_MS = 2000;

    private final MsgBinder binder = new MsgBinder();
    @Nullable
    private OnGetDataListener onGetDataListener;
    @Nullable
    private LocationClient locationClient;

    private RideData rideData;
    /**
     * Every accepted fix since this instance was created, and sendData sends the whole list; it
     * lives only in memory, so after a restart it starts empty even though the ride resumes.
     */
    private final ArrayList<BDLocation> locations = new ArrayList<>();
    /** Points that came in since the last auto-pause request. */
    private int freshPoints = 0;
    @Nullable
    private BDLocation lastLocation;
    /**
     * While true, onLocation drops fixes; pauseStartMs holds when the current pause began, in
     * epoch ms.
     */
    private boolean paused = false;
    private long pauseStartMs = 0;

    public static void startSelf(Context context) {
        context.startService(new Intent(context, LocationSameProcessService.class));
    }

    public static void bindSelf(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, LocationSameProcessService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Brings the ride's summary up to date: the time it has lasted and the average speed (km/h)
     * over the time not paused.
     */
    public static void handleCheckRideDataEvent(@Nullable RideData rideData) {
        if (rideData == null) return;
        if (rideData.isEnd == 0 && rideData.startTime > 0) {
            rideData.continueTime = System.currentTimeMillis() - rideData.startTime;
        }
        // continueTime is in ms and pauseTime in seconds, so both are brought to seconds first.
        // Example: continueTime 660000 and pauseTime 60 give 600 s; a distance of 3000 m then
        // gives 3000 / 600 * 3.6 = 18 km/h. A moving time of zero or less gives 0.
        long movingSeconds = rideData.continueTime / 1000 - rideData.pauseTime;
        rideData.averageSpeed = movingSeconds > 0 ? rideData.distance / movingSeconds * 3.6 : 0;
    }

    public void setOnGetDataListener(@Nullable OnGetDataListener listener) {
        this.onGetDataListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A last ride still marked isEnd 0 is resumed with its distance and times as stored.
        RideData last = LitePal.findLast(RideData.class);
        if (last != null && last.isEnd == 0) {
            rideData = last;
        } else {
            rideData = new RideData();
            // startTime doubles as the ride's key: each LocationData point stores it as rideId,
            // and code 4 deletes points by it.
            rideData.startTime = System.currentTimeMillis();
            rideData.uid = IUserInfoHolder.userInfo.getUid();
            rideData.save();
        }
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport);
        option.setScanSpan(SCAN_SPAN_MS);
        option.setIsNeedAltitude(true);
        locationClient = new LocationClient(getApplicationContext());
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                onLocation(location);
            }
        });
        locationClient.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // resumes the unfinished ride from storage.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void onLocation(@Nullable BDLocation location) {
        if (location == null || paused || rideData == null) return;
        // A fix at exactly 0,0 is taken as no position and skipped, so it can neither move
        // lastLocation nor add a jump to the distance.
        if (location.getLatitude() == 0 && location.getLongitude() == 0) return;
        // The first fix, and the first after a resume, only sets the start point; each later fix
        // adds the straight-line metres from the previous one.
        if (lastLocation != null) {
            float[] result = new float[1];
            Location.distanceBetween(lastLocation.getLatitude(), lastLocation.getLongitude(),
                    location.getLatitude(), location.getLongitude(), result);
            rideData.distance += result[0];
        }
        lastLocation = location;
        locations.add(location);
        freshPoints++;
        rideData.totalPoint++;
        // BDLocation gives m/s; the ride keeps km/h.
        rideData.maxSpeed = Math.max(rideData.maxSpeed, location.getSpeed() * 3.6);
        rideData.maxHeight = Math.max(rideData.maxHeight, location.getAltitude());
        handleCheckRideDataEvent(rideData);
        rideData.save();

        LocationData point = new LocationData();
        point.lat = location.getLatitude();
        point.lon = location.getLongitude();
        point.height = location.getAltitude();
        point.speed = location.getSpeed();
        point.time = System.currentTimeMillis();
        point.rideId = rideData.startTime;
        point.save();
    }

    public void sendMessage(int what) {
        switch (what) {
            // Codes 0 and 5 both send data. With 5, the points are sent only if new fixes came in
            // since the last code 5.
            case 0:
            case 5:
                sendData(what == 5);
                break;
            case 1:
                // Resuming adds the pause in whole seconds, so a pause of 90500 ms adds 90. Code 1
                // while not paused only reports the state.
                if (paused) {
                    paused = false;
                    rideData.pauseTime += (System.currentTimeMillis() - pauseStartMs) / 1000;
                    // The way back from a pause is not ridden distance.
                    lastLocation = null;
                    rideData.save();
                }
                sendStatus(1);
                break;
            case 2:
                // A second pause request keeps the first start time, so the pause is not
                // shortened.
                if (!paused) {
                    paused = true;
                    pauseStartMs = System.currentTimeMillis();
                }
                sendStatus(2);
                break;
            case 3:
                if (paused) {
                    rideData.pauseTime += (System.currentTimeMillis() - pauseStartMs) / 1000;
                    paused = false;
                }
                handleCheckRideDataEvent(rideData);
                rideData.isEnd = 1;
                rideData.save();
                sendStatus(3);
                stopRecording();
                break;
            case 4:
                // Deletes every stored point whose rideId is this ride's start time, then the ride
                // itself, so a killed ride leaves no record.
                LitePal.deleteAll(LocationData.class, "rideId = ?", String.valueOf(rideData.startTime));
                rideData.delete();
                sendStatus(4);
                stopRecording();
                break;
            default:
                break;
        }
    }

    private void sendData(boolean forAutoPause) {
        if (onGetDataListener == null) return;
        Bundle data = new Bundle();
        // For auto-pause the points go only while new ones come in, that is while moving.
        if (!forAutoPause || freshPoints > 0) {
            data.putParcelableArrayList("m", new ArrayList<>(locations));
        } else {
            data.putParcelableArrayList("m", new ArrayList<BDLocation>());
        }
        // Only code 5 resets the counter; a plain code 0 request leaves it, so it cannot hide
        // movement from the next code 5 check.
        if (forAutoPause) freshPoints = 0;
        data.putParcelable("r", rideData);
        onGetDataListener.onGetData(data);
    }

    private void sendStatus(int state) {
        if (onGetDataListener != null) onGetDataListener.onGetStatus(state);
    }

    /**
     * Clearing locationClient here keeps onDestroy from stopping it a second time.
     */
    private void stopRecording() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        super.onDestroy();
    }
}
