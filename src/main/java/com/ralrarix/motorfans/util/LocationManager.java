/*
 * Gets the device location once through the Baidu LocationClient, turns it into a LocationCache
 * and hands it to every waiting listener, keeping the latest cache in memory and in LitePal.
 * Callers queue a MotorFanLocationListener through getLocationOnce. Only a call made while idle
 * starts the client and a 7-second timeout; later calls just join the same queue.
 * BaiduLocationReceiver picks a city name, normalizeCache rewrites names and saves, then
 * notifyResult or notifyFailure drains the queue and stopLocating resets the run state. Permission
 * helpers use a time stored in shared preferences per caller key to decide whether to prompt
 * before locating, and an IP lookup can fill the cache when no fix exists.
 */
package com.ralrarix.motorfans.util;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.fenrovio.amap.BDMapUtilKt;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.BuriedPointUtil;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.group.vo.DefaultLocationEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.address.api.ChooseAddressApiManager;
import com.ralrarix.motorfans.modules.address.vovh.HaloLocationBean;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class LocationManager {
    /**
     * Negative codes passed to onFailed for failures found here; failures reported by the Baidu
     * SDK pass its own getLocType value instead.
     */
    public final static int LOCAL_ERROR_NULL = -1;
    public final static int LOCAL_ERROR_TIME_OUT = -2;
    public final static int LOCAL_ERROR_EXCEPTION = -3;
    public final static int LOCAL_ERROR_IP_LOCATION_ERROR = -4;
    public final static int LOCAL_ERROR_CLIENT_NOT_INIT = -100;
    /**
     * Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000. It is the minimum gap between
     * permission prompts, applied only to the "ley_location_frequency_business" caller key.
     */
    public final static long LOCATION_PERMISSION_TIME_BUS = 7 * 24 * 60 * 60 * 1000L;
    public final String TAG = "LocationManager";

    /**
     * Double-checked singleton, so it is volatile. stopLocating sets it back to null after
     * repeated failures, and the next getInstance then builds a fresh manager that reloads the
     * cache from LitePal.
     */
    public static volatile LocationManager instance = null;
    /**
     * True from the moment a run starts the client until stopLocating. It keeps a second caller
     * from starting the client again while a fix is pending.
     */
    public boolean locating;
    public String requestId;
    /**
     * Chooses which tracking call normalizeCache makes, and is reset to false after every result
     * or failure.
     */
    public boolean nearbyMode = false;
    public Disposable timeoutSubscription;
    public BaiduLocationReceiver locationListener;
    @Nullable
    public LocationCache cache;
    /**
     * Consecutive failures, reset to 0 by notifyResult. Once it exceeds 3 (the fourth failure in a
     * row), stopLocating releases the client and clears the singleton.
     */
    public byte failCount;
    public int callCount = 0;
    @Nullable
    public LocationClient client;

    /**
     * Listeners waiting on the current run. Each one is removed before it is called, so it gets
     * one callback per run. A listener added twice is called twice.
     */
    public final ArrayList<MotorFanLocationListener> listeners;

    /**
     * Loading the last stored LocationCache row lets a fix from an earlier app session serve as
     * the cache straight away.
     */
    public LocationManager() {
        cache = LitePal.findLast(LocationCache.class);
        listeners = new ArrayList<>();
    }

    /**
     * Never null: falls back to the configured default location when nothing is cached.
     */
    public static LatLng getCacheUserLocation() {
        return LocationManager.getInstance().getLocationCache().getLatLng();
    }

    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * True when the text names one of the listed places; for these the receiver uses the province
     * as the city name. Null or empty text gives false.
     */
    public static boolean isDirectCity(String string) {
        return !TextUtils.isEmpty(string) && (string.contains("北京")
                || string.contains("天津")
                || string.contains("上海")
                || string.contains("重庆")
                || string.contains("台湾")
                || string.contains("香港")
                || string.contains("澳门"));
    }

    public static void onPermissionDeniedUseCache(final MotorFanLocationListener listener, List<String> s) {
        listener.onPermission(false);
    }

    /**
     * Reports the grant first, then answers from the cache if there is one, or else starts
     * locating.
     */
    private void onPermissionGrantedUseCache(final MotorFanLocationListener listener, List<String> s) {
        listener.onPermission(true);
        this.getLocationOnceUseCache(listener);
    }

    public static void onPermissionDenied(final MotorFanLocationListener listener, List<String> s) {
        listener.onPermission(false);
    }

    private void onPermissionGranted(final MotorFanLocationListener listener, List<String> s) {
        listener.onPermission(true);
        this.getLocationOnce(listener);
    }

    /**
     * Runs on an IO worker and deletes the old row before saving the new one, so the stored row
     * follows the in-memory cache.
     */
    public static void replaceCache(LocationCache oldCache, LocationCache newCache) throws Exception {
        oldCache.delete();
        newCache.saveOrUpdate();
    }

    public static void saveCacheAsync(LocationCache cache) throws Exception {
        cache.saveOrUpdate();
    }

    /**
     * Tapping outside cannot close the dialog. Agree dismisses it and goes on to the system
     * request; Cancel reports onPermission(false) and does not locate.
     */
    public final void showPermissionDialog(Context context, @NonNull final MotorFanLocationListener listener) {
        new CommonDialog.Builder(context)
                .cancelOnTouchOuter(false)
                .title("“电摩范”需要获取您的定位权限")
                .content("精准位置信息，粗略位置信息功能无法正常使用，为了保证您更好的体验，请授权开启")
                .contentGravity(Gravity.START)
                .positive("同意", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View target) {
                        dialog.dismiss();
                        requestPermission(context, listener);
                    }
                })
                .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View target) {
                        dialog.dismiss();
                        listener.onPermission(false);
                    }
                })
                .build()
                .showDialog();
    }

    /**
     * The in-memory cache is swapped at once, so readers see the new fix before the database write
     * on the IO worker finishes. The first save only inserts; later saves also delete the previous
     * object.
     */
    public final void saveCache(LocationCache cache) {
        if (this.cache == null) {
            this.cache = cache;
            RxSchedulers.scheduleWorkerIo(() -> saveCacheAsync(cache));
        } else {
            LocationCache old = this.cache;
            this.cache = cache;
            RxSchedulers.scheduleWorkerIo(() -> replaceCache(old, cache));
        }
    }

    @NonNull
    public LocationCache getLocationCache() {
        // When nothing is cached, builds a new unsaved object from the configured default location
        // on every call, without storing it in this.cache. Double.parseDouble throws if the
        // configured lat or lon is not numeric.
        LocationCache locationCache = this.cache;
        if (locationCache == null) {
            locationCache = new LocationCache();
            DefaultLocationEntity entity = IConfigsHolder.sConfigs.getDefaultLocation();
            locationCache.setCityName(entity.city);
            locationCache.setProvince(entity.province);
            locationCache.setDistrict(entity.distinct);
            locationCache.setLatitude(Double.parseDouble(entity.lat));
            locationCache.setLongitude(Double.parseDouble(entity.lon));
        }
        return locationCache;
    }

    public void getLocationOnce(@NonNull MotorFanLocationListener listener) {
        this.initClient();

        // client stays null only when the LocationClient constructor threw inside initClient.
        if (this.client == null) {
            listener.onFailed(LOCAL_ERROR_CLIENT_NOT_INIT);
        } else {
            this.listeners.add(listener);

            // Example: listener A arrives while idle and starts the client and timer. B arrives 2
            // s later and is only queued. One fix, or the timeout, then answers both.
            if (!locating) {
                this.locating = true;
                this.requestId = UUID.randomUUID().toString();

                // Emits once after 7 s on the main thread. If no result has arrived by then,
                // onTimeout fails every queued listener. A result arriving first disposes it
                // through stopLocating.
                this.timeoutSubscription =
                        Observable.just("1")
                                .delay(7, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onTimeout);

                this.client.start();
            }
        }
    }

    private void onTimeout(String s) throws Exception {
        this.notifyFailure(LOCAL_ERROR_TIME_OUT);
    }

    /**
     * With a cached fix, the listener is answered at once, however old the fix is, and the client
     * is not started.
     */
    public void getLocationOnceUseCache(@NonNull MotorFanLocationListener listener) {
        if (getLocationOf(this) == null) {
            this.getLocationOnce(listener);
        } else {
            listener.onLocationResult(this.getLocationOf(this));
        }
    }

    /**
     * With a cache present, the callback gets onSuccess and then onComplete directly, and no
     * network request is made.
     */
    public void initLocationIfNoCacheQueryLocationFormIp(@Nullable QueryIPCallback ipCallback) {
        if (!getInstance().haveCache()) {
            this.queryLocationFormIpAndCache(ipCallback);
        } else {
            if (ipCallback != null) {
                ipCallback.onSuccess(getInstance().getLocationCache());
                ipCallback.onComplete();
            }
        }
    }

    /**
     * The client is created lazily and reused afterwards. If the constructor or setup throws, the
     * error is only logged and later calls retry the creation.
     */
    public final void initClient() {
        if (this.client == null) {
            try {
                this.client = new LocationClient(MainApplication.getInstance());
                this.locationListener = new BaiduLocationReceiver();
                this.client.registerLocationListener(this.locationListener);
                this.client.setLocOption(this.buildOption());
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Called after every result or failure. It clears the run flags so the next getLocationOnce
     * starts a new run, and it disposes the pending timeout so it cannot fire for a finished run.
     */
    public final void stopLocating() {
        this.locating = false;
        this.requestId = null;

        if (this.client != null) {
            this.client.stop();
        }

        if (this.timeoutSubscription != null && !this.timeoutSubscription.isDisposed()) {
            this.timeoutSubscription.dispose();
            this.timeoutSubscription = null;
        }

        // More than 3 counts means four consecutive failures. The listener is unregistered, the
        // client is dropped, and the singleton is cleared, so the next getInstance creates both
        // again. Anyone still holding this object keeps its old fields.
        if (this.failCount > 3) {
            L.d(TAG, "==== failed max");
            if (this.client != null) {
                this.client.stop();
                this.client.unRegisterLocationListener(this.locationListener);
                this.client = null;
            }
            LocationManager.instance = null;
        }
    }

    /**
     * Only the location purpose is set; every other option is left at the SDK default.
     */
    public final LocationClientOption buildOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationPurpose(LocationClientOption.BDLocationPurpose.SignIn);
        return option;
    }

    /**
     * Looks up the location by IP address. A valid response is stored as the cache with latitude,
     * longitude, city, province and adCode only, so the district and city code are left unset.
     */
    public void queryLocationFormIpAndCache(@Nullable QueryIPCallback ipCallback) {
        ChooseAddressApiManager
                .getApi()
                .getLocationByIp()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<HaloLocationBean>() {
                    @Override
                    public void onSuccess(HaloLocationBean haloLocationBean) {
                        super.onSuccess(haloLocationBean);
                        // A missing or bad response is reported with LOCAL_ERROR_IP_LOCATION_ERROR
                        // and nothing is saved.
                        if (haloLocationBean == null || haloLocationBean.isBadData()) {
                            if (ipCallback != null) {
                                ipCallback.onFail(LOCAL_ERROR_IP_LOCATION_ERROR, "服务器数据字段不对");
                            }
                            return;
                        }

                        LocationCache cache = new LocationCache();
                        cache.setLatitude(CommonUtil.toDouble(haloLocationBean.getLatitude()));
                        cache.setLongitude(CommonUtil.toDouble(haloLocationBean.getLongitude()));
                        cache.setCityName(haloLocationBean.getCity());
                        cache.setProvince(haloLocationBean.getProvince());
                        cache.setAdCode(haloLocationBean.getAdCode());

                        LocationManager.this.saveCache(cache);

                        if (ipCallback != null) {
                            // saveCache has already set this.cache, so the callback receives the
                            // object that was just built.
                            ipCallback.onSuccess(getLocationOf(LocationManager.this));
                        }

                        SharePrefrenceUtil.getInstance().keep("car_key_ask_location_tag", true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (ipCallback != null) {
                            ipCallback.onComplete();
                        }

                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // Network errors pass on the RetrofitException code, not one of the
                        // LOCAL_ERROR constants.
                        if (ipCallback != null) {
                            ipCallback.onFail(e.code, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 移除结果监听器
     */
    public void removeListener(@NonNull MotorFanLocationListener listener) {
        if (this.listeners != null) {
            // ArrayList.remove(Object) drops only the first equal entry. The running client is not
            // stopped even if the queue becomes empty.
            this.listeners.remove(listener);
        }
    }

    /**
     * Drains the queue in the order listeners were added. Each listener is removed before
     * onFailed, then the run is stopped and failCount counts toward a full reset.
     */
    public final void notifyFailure(int code) {
        this.nearbyMode = false;
        this.failCount++;
        while (!Check.isListNullOrEmpty(this.listeners)) {
            this.listeners.remove(0).onFailed(code);
        }

        this.stopLocating();
    }

    /**
     * Rewrites traditional-character Hong Kong and Macau names to simplified ones. For example, a
     * city "香港特別行政區" contains "香港特別行政" and becomes "香港特别行政区". The configured city table is then
     * applied, and the result is saved, tracked and delivered.
     */
    public final void normalizeCache(LocationCache cache) {
        if (cache.getProvince().contains("香港特別行政")) {
            cache.setProvince("香港特别行政区");
        } else if (cache.getProvince().contains("澳門特別行政")) {
            cache.setProvince("澳门特别行政区");
        }
        if (cache.getCityName().contains("香港特別行政")) {
            cache.setCityName("香港特别行政区");
        } else if (cache.getCityName().contains("澳門特別行政")) {
            cache.setCityName("澳门特别行政区");
        }


        HashMap<String, LocationCache> cityTransform = IConfigsHolder.sConfigs.getConf().cityTransform;
        // The lookup uses the city name after the rewrite above. On a match, city name, city code,
        // district and adCode are all taken from the config entry, while the province is kept.
        if (null != cityTransform && cityTransform.size() > 0 && cityTransform.containsKey(cache.getCityName())) {
            String key = cache.getCityName();
            LocationCache value = cityTransform.get(key);
            if (null != value) {
                cache.setCityName(value.getCityName());
                cache.setCityCode(value.getCityCode());
                cache.setDistrict(value.getDistrict());
                cache.setAdCode(value.getAdCode());
                L.d(LocationManager.getInstance().TAG, "=== cityTransform >> key:" + key + "; value:" + value.getCityName() + value.getCityCode() + " " + value.getDistrict() + value.getAdCode());
                L.d(LocationManager.getInstance().TAG, "aMapLocation:" + value.getCityName() + value.getCityCode() + " " + value.getDistrict() + value.getAdCode() + " ===");
            }
        }

        // Saving before notifying lets listeners that call getLocationCache see this fix.
        this.saveCache(cache);

        if (nearbyMode) {
            BuriedPointUtil.upDataNearBy("100000", "", "");
        } else {
            BuriedPointUtil.upData("100000", "", "");
        }

        nearbyMode = false;
        this.notifyResult(cache);

        SharePrefrenceUtil.getInstance().keep("car_key_ask_location_tag", true);
    }

    /**
     * Resets failCount, delivers the fix to each queued listener in order, then stops the run.
     */
    public final void notifyResult(LocationCache cache) {
        MotorLogManager.track("S_00000000000161", Pair.create("province_name", cache.getProvince()),
                Pair.create("city_name", cache.getCityName()), Pair.create("city_code", cache.getCityCode()), Pair.create("area_code", cache.getAdCode()));
        this.failCount = 0;
        while (!Check.isListNullOrEmpty(this.listeners)) {
            this.listeners.remove(0).onLocationResult(cache);
        }

        this.stopLocating();
    }

    /**
     * On a grant this starts locating through getLocationOnce; on a denial it only reports
     * onPermission(false).
     */
    public final void requestPermission(Context context, @NonNull MotorFanLocationListener listener) {
        AndPermission.with(context)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(s -> this.onPermissionGranted(listener, s))
                .onDenied(s -> onPermissionDenied(listener, s))
                .start();

    }

    /**
     * Throttles permission prompts per caller key. The "ley_location_frequency_business" key uses
     * a 7-day gap; every other key uses 0, so any elapsed millisecond triggers a prompt. A null
     * forcePermission throws on unboxing.
     */
    public void getLocationOnceUseCache(Context context, String whichFragment, @NonNull MotorFanLocationListener listener, Boolean forcePermission) {
        long LOCATION_PERMISSION_TIME_BUS_LEY = 0L;
        if (TextUtils.equals(whichFragment, "ley_location_frequency_business")) {
            LOCATION_PERMISSION_TIME_BUS_LEY = LOCATION_PERMISSION_TIME_BUS;//一周1次
        }

        int index = this.callCount;

        //是否需要申请权限和是否是第一次申请权限
        if (!forcePermission) {
            try {
                // The stored value is the time of the last prompt, or 0 if never asked, which
                // always exceeds the gap. If reading it fails, forcePermission stays false and the
                // cache path is used.
                forcePermission = System.currentTimeMillis() - (Long) SharePrefrenceUtil.getInstance().read(whichFragment, 0L) > LOCATION_PERMISSION_TIME_BUS_LEY;
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }

        if (forcePermission) {
            // The time is stored before asking, so the window counts from the prompt whatever the
            // answer is.
            SharePrefrenceUtil.getInstance().keep(whichFragment, System.currentTimeMillis());

            AndPermission.with(context)
                    .runtime()
                    .permission(Permission.Group.LOCATION)
                    .onGranted(s -> this.onPermissionGrantedUseCache(listener, s))
                    .onDenied(s -> onPermissionDeniedUseCache(listener, s))
                    .start();
        } else {
            this.getLocationOnceUseCache(listener);
        }

        // Uses the value read on entry, so the count rises by exactly one per call.
        callCount = index + 1;
    }

    /**
     * Uses the same throttle as the cached variant, but always locates afresh. Inside the window
     * it shows the explanatory dialog first, unless permission was permanently denied, in which
     * case it requests directly. Outside the window it requests only when permanently denied, and
     * otherwise reports onPermission(false) without locating.
     */
    public void getLocationOnce(Context context, String whichFragment, @NonNull MotorFanLocationListener listener, Boolean forcePermission) {
        long LOCATION_PERMISSION_TIME_BUS_LEY = 0L;
        if (TextUtils.equals(whichFragment, "ley_location_frequency_business")) {
            LOCATION_PERMISSION_TIME_BUS_LEY = LOCATION_PERMISSION_TIME_BUS;//一周1次
        }

        //是否需要申请权限和是否是第一次申请权限
        if (!forcePermission) {
            try {
                if (System.currentTimeMillis() - (Long) SharePrefrenceUtil.getInstance().read(whichFragment, 0L) > LOCATION_PERMISSION_TIME_BUS_LEY) {
                    forcePermission = Boolean.TRUE;
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }

        L.d("devTrace", "forcePermission = " + forcePermission + ", " + AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        if (forcePermission) {
            SharePrefrenceUtil.getInstance().keep(whichFragment, System.currentTimeMillis());
            if (AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {//如果禁止了，跳系统设置，否则直接系统申请
                requestPermission(context, listener);
            } else {
                showPermissionDialog(context, listener);
            }
        } else {
            if (AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {//如果禁止了，跳系统设置，否则直接系统申请
                requestPermission(context, listener);
            } else {
                listener.onPermission(false);
            }
        }
    }

    /**
     * Unlike getLocationCache, returns null when nothing is cached instead of the configured
     * default.
     */
    @Nullable
    public LatLng getLatestLatLngFromCache() {
        return cache == null ? null :
                new LatLng(cache.getLatitude(), cache.getLongitude());
    }

    public interface QueryIPCallback {
        void onSuccess(LocationCache cache);

        void onFail(int code, String msg);

        void onComplete();
    }

    public boolean haveCache() {
        return cache != null;
    }

    /**
     * Receives the SDK callback for the run started in getLocationOnce and ends that run through
     * normalizeCache or notifyFailure.
     */
    public class BaiduLocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation aMapLocation) {
            L.d(TAG, "====== onLocationChanged");
            try {
                if (null != aMapLocation && BDMapUtilKt.isCodeSuccess(aMapLocation)) {
                    if (TextUtils.isEmpty(aMapLocation.getProvince())) {
                        notifyFailure(LOCAL_ERROR_NULL);
                    } else {
                        LocationCache cache = new LocationCache();
                        cache.updateFromLocation(aMapLocation);
                        // Picks a city name when the SDK gave none. For the listed places the
                        // province is used (province "北京市" gives city "北京市"); otherwise the
                        // district is used, and with no district the run fails.
                        if (TextUtils.isEmpty(cache.getCityName())) {
                            if (LocationManager.isDirectCity(aMapLocation.getProvince())) {
                                cache.setCityName(cache.getProvince());
                                normalizeCache(cache);
                            } else if (TextUtils.isEmpty(cache.getDistrict())) {
                                notifyFailure(LOCAL_ERROR_NULL);
                            } else {
                                cache.setCityName(cache.getDistrict());
                                normalizeCache(cache);
                            }
                        } else {
                            // For other provinces, a city equal to the province is replaced by the
                            // district. For example, province P, city P, district D gives city D.
                            if (!LocationManager.isDirectCity(cache.getProvince()) && TextUtils.equals(cache.getProvince(), cache.getCityName()) && !TextUtils.isEmpty(cache.getDistrict())) {
                                cache.setCityName(cache.getDistrict());
                            }

                            normalizeCache(cache);
                        }
                    }
                } else if (null != aMapLocation) {
                    // A failed SDK result passes its own location type as the failure code.
                    notifyFailure(aMapLocation.getLocType());
                } else {
                    notifyFailure(LOCAL_ERROR_NULL);
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
                LocationManager.this.notifyFailure(LOCAL_ERROR_EXCEPTION);
            }
        }
    }

    /**
     * Returns the raw cache, which is null when nothing is cached; getLocationCache returns a
     * default instead.
     */
    public static LocationCache getLocationOf(LocationManager manager) {
        return manager.cache;
    }

    public static void normalizeCacheOf(LocationManager manager, LocationCache cache) {
        manager.normalizeCache(cache);
    }

    public static void notifyFailureOf(LocationManager manager, int code) {
        manager.notifyFailure(code);
    }

    public static void requestPermissionOf(LocationManager manager, Context context, MotorFanLocationListener listener) {
        manager.requestPermission(context, listener);
    }

    public static void saveCacheOf(LocationManager manager, LocationCache cache) {
        manager.saveCache(cache);
    }
}
