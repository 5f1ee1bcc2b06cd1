/*
 * Keeps process-wide riding state in a lazily created singleton: the bound location service, the
 * latest points and speed text, the current RideData, elapsed seconds, and the paused and
 * auto-pause flags. checkNeedStartRiding restores an unfinished ride from LitePal on an io thread
 * and then starts and binds LocationSameProcessService. Once it is connected, the service's data
 * callback feeds analysisLocationData and its status callback flips the pause flags or releases
 * everything. A one-second timer advances the elapsed time, polls the service on even ticks and
 * uploads the position every 600 ticks. release unbinds, stops the timer and clears the singleton,
 * so the next getInstance builds a fresh object.
 */
package com.ralrarix.motorfans.map;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.keeplive.RidingLockScreenManager;
import com.ralrarix.motorfans.locationservice.LocationData;
import com.ralrarix.motorfans.locationservice.LocationSameProcessService;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.map.nav.utils.NAVUtils;
import com.ralrarix.motorfans.mine.SingletonPositionShare;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.map.api.SearchApiManager;
import com.ralrarix.motorfans.util.Check;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * 功能：骑行全局数据辅助，一些重要的骑行共享数据汇总
 * 如
 *      1、骑行开始时间
 *      2、骑行实时速度（最新一秒）
 *      3、骑行是否暂停
 */
public class RidingMemoryCache {
    public static final String TAG ="RidingMemoryCache";
    /**
     * Byte codes that uploadLocation sends as the upload type: release sends UPLOAD_RIDE_END and
     * the timer sends UPLOAD_RIDE_ING.
     */
    public static final byte     UPLOAD_RIDE_END = 0; // 结束骑行
    public static final byte     UPLOAD_RIDE_ING = 1; // 骑行中

    /**
     * Public and reset to null by release, so references taken before a release keep pointing at
     * the old, cleared object.
     */
    public static RidingMemoryCache instance;
    /**
     * Set true by bindRiding and by restoreLastRide, and false on service disconnect, on release,
     * or when the restored ride is a navigation ride.
     */
    public boolean                  riding = false;
    @Nullable
    public LocationSameProcessService service;
    /**
     * Formats to two decimals, for example 5.4 becomes "5.40".
     */
    public DecimalFormat            speedFormat = new DecimalFormat("0.00");
    public RidingStateListener      listener;
    // 骑行中获取到的位置信息
    public ArrayList<BDLocation>    locations;
    // 当前骑行记录
    public RideData                 rideData;
    /**
     * Set only from the service status callback: 1 clears it and 2 sets it.
     */
    public boolean                  paused;  // 已暂停
    /**
     * True while analysisLocationData runs, so requestAutoPauseState does not ask for new data
     * during that time.
     */
    public boolean                  analysing;
    /**
     * Derived in updateAutoPause from the "set_ride_ap" setting and from whether the latest data
     * held any points.
     */
    public boolean                  autoPause; // 自动暂停
    @Nullable
    public String                   speedText = "0.00"; // 实时速度
    @Nullable
    public String                   maxSpeedText = "0.00";
    @Nullable
    public ServiceConnection          serviceConnection;
    /**
     * Handle of the one-second interval; startTimer uses it to avoid a second timer, and release
     * disposes it.
     */
    public Disposable                 timerDisposable;
    // 骑行时间(秒)
    public int time;
    // 定位质量
    public int gnss_accuracy = 0;
    // 骑行最新位置
    public LatLng location;

    /**
     * After release sets instance to null, the next call creates a new object with default state.
     */
    public static synchronized RidingMemoryCache getInstance() {
        if (instance == null) {
            instance = new RidingMemoryCache();
        }
        return instance;
    }

    /**
     * APP可能会被kill，重新获取正在骑行的数据
     */
    private void restoreLastRide() throws Exception {
        // Looks only at the most recently saved RideData; an unfinished ride is one whose isEnd is
        // 0.
        RideData lastRide = LitePal.findLast(RideData.class);
        if (lastRide != null && lastRide.isEnd == 0) {
            // Type 1 rides are passed to NAVUtils and are not resumed here, so riding stays false.
            if (lastRide.type == 1) {
                riding = false;
                NAVUtils.INSTANCE.processUnusualNAVData(lastRide);
            } else {
                // Looks up the newest LocationData whose rideid is the ride's startTime as a
                // string, to check whether the ride recorded any point.
                LocationData locationData = LitePal.where("rideid = ?", String.valueOf(lastRide.startTime))
                        .order("time desc").limit(1).findFirst(LocationData.class);
                if (locationData == null) {
                    // An unfinished ride with no points is deleted instead of resumed.
                    lastRide.delete();
                } else {
                    rideData = lastRide;
                    // continueTime is converted from ms to seconds, then pauseTime is taken away;
                    // e.g. continueTime 125000 and pauseTime 20 give time = 105.
                    time = (int) (rideData.continueTime / 1000 - rideData.pauseTime);//设置时间
                    L.d(TAG,"mTime1="+time+"  continueTime="+(rideData.continueTime / 1000)+"  pauseTime="+rideData.pauseTime);
                    riding = true;
                }
            }
        }
    }

    /**
     * 启动骑行服务
     */
    public void startRidingService() {
        LocationSameProcessService.startSelf(MainApplication.getInstance());
    }

    @SuppressLint("CheckResult")
    public final void uploadLocation(byte type) {
        if(this.location == null) return;
        SearchApiManager.getApi().upLoadLocation(this.location.latitude,this.location.longitude,
                IUserInfoHolder.userInfo.getUid(),SingletonPositionShare.getInstance().getStateForRequest(),type).compose(RxSchedulers.applyFlowableIo()).
                subscribeWith(new CommonRetrofitSubscriber<Void>() {
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 绑定骑行服务，接收骑行数据和骑行状态
     */
    public void bindRiding() {
        // Marked riding before the connection completes, so isRiding is true while the bind is
        // still pending.
        riding = true;
        // The connection is created once and reused, but bindSelf is called on every call.
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    RidingMemoryCache.this.service = ((LocationSameProcessService.MsgBinder) service).getService();
                    // 光绑定，不启动开始骑行的流程
                    RidingMemoryCache.this.service.setOnGetDataListener(new LocationSameProcessService.OnGetDataListener() {
                        @Override
                        public void onGetData(Bundle data) {
                            analysisLocationData(data);
                        }

                        @Override
                        public void onGetStatus(int state) {
                            // Status codes: 1 resume, 2 pause, 3 stop, 4 kill; stop and kill
                            // notify the listener before release, because release clears the
                            // listener.
                            switch (state) {
                                case 1:
                                    paused = false;
                                    if(listener!=null) listener.onRidingGo();
                                    break;
                                case 2:
                                    paused = true;
                                    if(listener!=null) listener.onRidingPause();
                                    break;
                                case 3:
                                    // Reads rideData.startTime before release runs.
                                    if(listener!=null) listener.onRidingStop(rideData.startTime);
                                    release();
                                    break;
                                case 4:
                                    if(listener!=null) listener.onRidingKill();
                                    release();
                                    break;
                            }
                        }
                    });
                    // 请求一次骑行数据
                    RidingMemoryCache.this.requestAutoPauseState();
                    // 启动计时器
                    RidingMemoryCache.this.startTimer();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    L.d(TAG,"==== onServiceDisconnected");
                    // Only the service and the riding flag are cleared here; serviceConnection and
                    // the timer are kept.
                    riding = false;
                    service = null;
                }
            };
        }
        LocationSameProcessService.bindSelf(MainApplication.getInstance(), serviceConnection);
    }

    /**
     * 检查是否需要启动骑行服务，例如上一次意外退出，则启动并绑定
     */
    public void checkNeedStartRiding() {
        checkNeedStartRiding(null);
    }

    /**
     * 骑行结果回调
     */
    public interface CheckRidingListener {
        void isRiding(boolean isRiding);
    }

    /**
     * With a ride already in memory, only the lock-screen register and the bind step run;
     * otherwise the database is checked first.
     */
    public void checkNeedStartRiding(@Nullable CheckRidingListener checkListener){
        if(isRiding()){
            RidingLockScreenManager.Companion.getInstance().register();
            // 1、检查服务是否绑定
            if (serviceConnection == null) {
                startAndBindRiding();
            }
            // 2、回调
            if (null != checkListener){
                checkListener.isRiding(true);
            }
        }else{
            // 3.1 非骑行中，是否本地是否有未结束骑行记录
            Completable.fromAction(() -> restoreLastRide()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            // 3.2 自动启动骑行服务并绑定
                            if (isRiding() && serviceConnection == null) {
                                startAndBindRiding();
                            }
                            if (isRiding()){
                                RidingLockScreenManager.Companion.getInstance().register();
                            }
                            if (null != checkListener){
                                checkListener.isRiding(isRiding());
                            }
                        }

                        // If restoreLastRide throws, nothing happens here and checkListener is
                        // never called.
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Starts the service before binding it, the same order that checkNeedStartRiding uses after a
     * restore.
     */
    public final void startAndBindRiding() {
        startRidingService();
        bindRiding();
    }

    /**
     * Sends command 4 (kill), the same code the status callback reports for a kill; the other
     * command methods use 2 pause, 1 go and 3 end.
     */
    public void killRiding() {
        if (service != null) {
            service.sendMessage(4);
        } else {
            MotorLogManager.track("S_00000000000082", Pair.create("apptype", "9101"), Pair.create("msg", "骑行服务=null;操作=kill;"));
        }
    }

    public void pauseRiding() {
        if (service != null) {
            service.sendMessage(2);
        } else {
            MotorLogManager.track("S_00000000000082", Pair.create("apptype", "9101"), Pair.create("msg", "骑行服务=null;操作=pause;"));
        }
    }

    public void goRiding() {
        if (service != null) {
            service.sendMessage(1);
        } else {
            MotorLogManager.track("S_00000000000082", Pair.create("apptype", "9101"), Pair.create("msg", "骑行服务=null;操作=go;"));
        }
    }

    public void endRiding() {
        if (service != null) {
            service.sendMessage(3);
        } else {
            MotorLogManager.track("S_00000000000082", Pair.create("apptype", "9101"), Pair.create("msg", "骑行服务=null;操作=end;"));
        }
    }

    /**
     * Does nothing while data is being analysed; otherwise it sends 5 when the "set_ride_ap"
     * setting is 1 and 0 in every other case.
     */
    public final void requestAutoPauseState() {
        if (analysing) return;
        int isAutoPause = (Integer) SharePrefrenceUtil.getInstance().read("set_ride_ap", 0);
        if (service != null) {
            if (isAutoPause == 1) {
                service.sendMessage(5);
            } else
                service.sendMessage(0);
        } else
            MotorLogManager.track("S_00000000000082", Pair.create("apptype", "9101"), Pair.create("msg", "骑行服务=null;操作=" + (isAutoPause == 1 ? "getAutoPause;" : "get;")));
    }

    /**
     * 获取到的data必须设置classLoader
     */
    public final void analysisLocationData(Bundle data) {
        // Set for the whole method so that timer ticks landing during it do not request more data.
        analysing = true;
        L.d(TAG,"====analysisLocationData: " + data);
        // Reset first, so a Bundle with no points shows a speed of "0.00".
        speedText = "0.00";
        if (data != null) {
            // Needed before reading the Parcelable entries "m" and "r" from a Bundle built in the
            // service.
            data.setClassLoader(getClass().getClassLoader());
            // locationList
            locations = data.getParcelableArrayList("m");
            if (!Check.isListNullOrEmpty(locations)) {
                // The last list element is taken as the newest point, and it drives speed,
                // accuracy and the map position.
                BDLocation currentLocation = locations.get(locations.size() - 1);
                gnss_accuracy = currentLocation.getGnssAccuracyStatus();
                // 获取最新的定位点和速度
                speedText = speedFormat.format(currentLocation.getSpeed() * 3.6);
                // 位置大头针展示
                location = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                // 自动暂停状态变更，需要重新计时
                updateAutoPause(true);
            } else {
                updateAutoPause(false);
            }

            // rideData is replaced only when the Bundle carries an "r" entry, so a Bundle without
            // one keeps the previous ride.
            RideData localRideData = data.getParcelable("r");
            if (localRideData != null)
                rideData = localRideData;
        } else
            updateAutoPause(false);

        if (rideData != null) {
            // 最高速度
            maxSpeedText = speedFormat.format(rideData.maxSpeed);
        }
        notifyListener();
        analysing = false;
    }

    /**
     * With the setting at 1, autoPause = !putOff, so points present → false and no points → true;
     * with any other value it is always false.
     */
    public final void updateAutoPause(boolean putOff) {
        int isAutoPause = (Integer) SharePrefrenceUtil.getInstance().read("set_ride_ap", Integer.valueOf(0));
        if (isAutoPause == 1) autoPause = !putOff;
        else autoPause = false;
    }

    public void correctTime(){
        // Recomputes time from the wall clock only for an active, unpaused ride, since timer ticks
        // can be lost.
        if(isRiding() && rideData!=null && !isPause() && !autoPause){
            // 校时
            long continueTime = (System.currentTimeMillis() - rideData.startTime)/1000;
            time = (int) (continueTime - rideData.pauseTime);
            L.d(TAG,"mTime2="+time+"  continueTime(current)="+continueTime+"  pauseTime="+rideData.pauseTime);
            if(time<0) time = 0;
        }
    }

    // 计时器（需要支持骑行-设置-自动暂停、骑行休息，停1s的差距）
    public final void startTimer() {
        // Starts a new interval only when none is running, so repeated binds do not double the
        // counting.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            // Ticks 0, 1, 2, … arrive one second apart and are handled on the main thread.
            timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Long>() {
                        @Override
                        public void onNext(@NonNull Long aLong) {
                            L.d(TAG,"startGetData : onNext = " + aLong + " pause = " + paused + " autoPause = " + autoPause);
                            // 1、每2s获取一次
                            if (!paused) {
                                // The elapsed count advances only when a listener is set and
                                // auto-pause is off, because ++time sits inside the setTime call.
                                if (listener != null && !autoPause)
                                    listener.setTime(TimeUtils.secToTime(++time));
                                String timeLast = Long.toString(aLong);
                                L.d(TAG,"startGetData : timeLast = " + timeLast);
                                // Checks whether the tick's last decimal digit is even: tick 14
                                // ends in 4 and requests data, tick 15 does not, so data is
                                // requested every other second.
                                if (!Check.isOddNumber(CommonUtil.toInt(timeLast.substring(timeLast.length() - 1), 0))) {
                                    // 请求骑行数据
                                    requestAutoPauseState();
                                }
                            }
                            // 骑行实时位置每10分钟上报一次
                            if(IUserInfoHolder.userInfo.getUid()>0 && location!=null) {
                                // Fires on tick 0 and then every 600 ticks, i.e. about every ten
                                // minutes, and only for a logged-in user with a known position.
                                if(aLong % 600 == 0) {
                                    uploadLocation(UPLOAD_RIDE_ING);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    // 通知监听者各种数据
    public final void notifyListener() {
        if (listener != null) {
            // The second argument is the max speed text; the total distance is 0 when no ride is
            // loaded.
            listener.onRidingGet(speedText, maxSpeedText, locations, rideData == null ? 0 : rideData.distance,gnss_accuracy);
        }
    }

    public final void release() {
        // Runs first, while location is still set, so the end-of-ride upload carries the last
        // position.
        uploadLocation(UPLOAD_RIDE_END);

        riding = false;
        if (service != null) {
            service.setOnGetDataListener(null);
        }
        service = null;
        if (serviceConnection != null) {
            // The connection is unbound and dropped, so a later bindRiding creates a new one.
            MainApplication.getInstance().unbindService(serviceConnection);
            serviceConnection = null;
        }
        listener = null;
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Drops the singleton; getInstance will build a fresh object with default state.
        instance = null;
    }

    public boolean isRiding() {
        return riding;
    }

    public boolean isPause() {
        return paused;
    }

    public long getCurrentRidingStartTime(){
        // Falls back to the current time when no ride is loaded.
        return rideData == null ? System.currentTimeMillis() : rideData.startTime;
    }

    public void setListener(RidingStateListener listener) {
        this.listener = listener;
        // Pushes the current time and the latest data at once, so a newly attached screen does not
        // wait for the next tick.
        if (listener != null) {
            listener.setTime(TimeUtils.secToTime(time));
            notifyListener();
        }
    }
    public void removeListener(RidingStateListener listener){
        // Clears only when the caller still owns the slot, so a screen removing itself late does
        // not drop a newer screen's listener.
        if(this.listener == listener){
            this.listener = null;
        }
    }

    public interface RidingStateListener {
        void onRidingGet(String speed, String distance, ArrayList<BDLocation> locations, float totalDistance,int gnss_accuracy);

        void onRidingPause();

        void onRidingGo();

        void onRidingKill();

        void onRidingStop(long time);

        void setTime(String time);
    }
}
