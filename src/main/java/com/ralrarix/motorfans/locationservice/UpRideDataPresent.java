/*
 * Uploads one finished ride in three chained steps. The ride's screenshot is uploaded first,
 * unless its path is already an http URL. Next, its stored track points are written to a CSV,
 * zipped and sent to OSS, and finally the ride summary plus the OSS URL is posted to the ride API.
 * Each step starts the next only on success, and a failure ends the chain with a reason passed to
 * the listener. The start coordinates are shared state: they are set while exporting and read when
 * posting, so export must run before the post.
 */
package com.ralrarix.motorfans.locationservice;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.api.carport.CarportApi;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.common.utils.DoubleExtKt;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.OssClient;
import com.ralrarix.motorfans.util.OssUploadListener;
import com.ralrarix.motorfans.util.PictureHandlerListener;
import com.ralrarix.motorfans.util.PictureUploadHandler;
import com.ralrarix.motorfans.util.storage.RideFileUtil;
import com.ralrarix.motorfans.util.upload.PicUploadType;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.litepal.LitePal;

/**
 * Description : 上传骑行到服务器<br/>
 */
public class UpRideDataPresent {

    public final String logTag = "UpRideDataPresent";
    //模拟最大速度 单位km/h
    public static final double DEFAULT_MAX_SPEED = 160F;
    public static final int DIFFERS_TIME = 60;

    public final UpLoadListener listener;
    public final RideData rideData;
    /**
     * Filled from the first track point by exportRideZip; postRideDetail sends them only when
     * non-empty, so if the post runs without an export they are left out.
     */
    public String latitude=null;
    public String longitude = null;

    public UpRideDataPresent(@NonNull RideData rideData, @NonNull UpLoadListener listener) {
        this.rideData = rideData;
        this.listener = listener;
    }

    /**
     * Runs on an IO thread through exportAndUpload. Track points are looked up by the ride's
     * startTime, which serves as their ride id; an empty result makes get(0) throw, and that
     * exception surfaces as the export error.
     */
    private File exportRideZip() throws Exception {
        //查询数据
        List<LocationData> result = LitePal
                .where("rideid = ?", String.valueOf(rideData.startTime))
                .find(LocationData.class);

        //记录起点经纬度
        latitude = String.valueOf(result.get(0).lat);
        longitude = String.valueOf(result.get(0).lon);
        //修复高度不一致问题
        if(result.size()>10) {
            // With more than ten points, the first ten take the height of the eleventh; with 25
            // points, indices 0 to 9 get index 10's height, while ten or fewer points are left
            // unchanged.
            for (int i = 0; i < 10; i++) {
                result.get(i).height = result.get(10).height;
            }
        }

        // The CSV and zip paths are both derived from startTime; any earlier CSV for this ride is
        // deleted before writing.
        File csvFile = RideFileUtil.getCsvFile(rideData.startTime);

        //写数据到新的csv
        if (csvFile.exists()) {
            csvFile.delete();
        }

        // The header row is followed by one toCsvString entry per point; the whole text is built
        // in memory and written in one call.
        StringBuilder builder = new StringBuilder();
        //写入小标题
        builder.append("lon,lat,name,angle,height,speed,user_id,time,type" + "\r\n");

        FileWriter fileWriter = new FileWriter(csvFile);
        BufferedWriter bos = new BufferedWriter(fileWriter);

        try {
            for (LocationData datum : result) {
                builder.append(datum.toCsvString());
            }
            bos.write(builder.toString());
            bos.flush();
        } finally {
            // Closing in finally releases the file even if writing fails, before the exception
            // propagates.
            bos.close();
        }

        File zipFile = RideFileUtil.getZipFile(rideData.startTime);
        // Any older archive is replaced with a fresh empty file before the CSV is compressed into
        // it; the CSV is then deleted so only the zip remains.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        zipFile.createNewFile();

        //写数据到zip
        FileUtils.compressFileByZIP(csvFile , zipFile);

        //删除csv点
        csvFile.delete();

        return zipFile;
    }

    /**
     * Invoked through doOnError on the main thread, because observeOn comes before it in the
     * chain; it reports any export failure as a data-writing error.
     */
    private void handleExportError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        listener.upLoadRidingFailed("写入数据异常！");
    }

    @SuppressLint("CheckResult")
    public final void exportAndUpload(){
        // fromCallable runs exportRideZip on an IO thread through subscribeOn and delivers the
        // file on the main thread; the observer's onError is empty because handleExportError has
        // already reported the failure.
        Observable
                .fromCallable(this::exportRideZip)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(this::handleExportError)
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            uploadZipToOss(file);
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

    public final void uploadZipToOss(File file) {
        OssClient ossClient = new OssClient();
        // On failure, tracks the reason and the zip size in whole kilobytes (integer division, so
        // 2500 bytes logs as 2) before reporting; on success the returned URL moves on to
        // postRideDetail.
        ossClient.asyncUploadRidingData(file.getAbsolutePath(), new OssUploadListener() {
            @Override
            public void onFailure(@NotNull String reason) {
                MotorLogManager.track("A_YC0252001693",
                        Pair.create("message",reason),
                        Pair.create("size",String.valueOf(file.length()/1024)));
                listener.upLoadRidingFailed("上传轨迹失败：" + reason);
            }

            @Override
            public void onSuccess(@NotNull String url) {
                L.d(logTag, "上传OSS成功：" + url);
                postRideDetail(url);
            }
        });
    }

    public final void postRideDetail(String ossUrl) {
        ArrayMap<String, String> map = new ArrayMap<>();

        UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;
        // The author id is sent only for a uid above zero; otherwise the field is omitted.
        if (userInfoEntity.getUid() > 0) {
            map.put("autherid", String.valueOf(userInfoEntity.getUid()));
        }

        // Called before the summary fields are read, so whatever it sets on rideData is what gets
        // posted.
        LocationSameProcessService.handleCheckRideDataEvent(rideData);

        // Distance is truncated, not rounded: 1234.7 becomes 1234. Time divides continueTime by
        // 1000 and then subtracts pauseTime: 600000 and 30 give 570.
        int finalDistance = (int) rideData.distance;
        int finalTime = (int) ((rideData.continueTime / 1000) - rideData.pauseTime);
        double finalAverageSpeed = rideData.averageSpeed;
        double finalMaxSpeed = rideData.maxSpeed;

        map.put("begin_time", TimeUtil.getTime(rideData.startTime));
        // The end time is derived as start plus duration rather than stored separately.
        map.put("end_time", TimeUtil.getTime(rideData.startTime + rideData.continueTime));
        map.put("distance", String.valueOf(finalDistance));
        map.put("time", String.valueOf(finalTime));
        map.put("height", String.valueOf(rideData.maxHeight));
        map.put("max_speed", String.valueOf(finalMaxSpeed));
        map.put("avr_speed", String.valueOf(finalAverageSpeed));
        map.put("acc_time", String.valueOf(rideData.accelerateTime));
        map.put("brake_nums", String.valueOf(rideData.brakeCount));
        map.put("max_angle", "0");
        map.put("url1", rideData.imageUrl);
        map.put("ossUrl", ossUrl);

        // 添加开始经纬度
        if (!TextUtils.isEmpty(longitude)) map.put("beginLongitude",longitude);
        if (!TextUtils.isEmpty(latitude)) map.put("beginLatitude",latitude);

        // 添加骑行类型 （0普通 1导航）
        map.put("traceType",String.valueOf(rideData.type));

        String key = "A_30434004099";
        final String log = "上传骑行轨迹";

        // Analytics use the same truncated distance and the speeds, each formatted to two decimal
        // places.
        MotorLogManager.track(key,
                Pair.create("track_desc",log),
                Pair.create("pause_time",""+rideData.pauseTime),
                Pair.create("duration",""+rideData.continueTime),
                Pair.create("distance",DoubleExtKt.decimalPointAccuracy(Double.valueOf(finalDistance),2)),
                Pair.create("avg_speed",DoubleExtKt.decimalPointAccuracy(Double.valueOf(finalAverageSpeed),2)),
                Pair.create("max_speed",DoubleExtKt.decimalPointAccuracy(Double.valueOf(finalMaxSpeed),2))
        );

        CarportApi.Factory.getApi().postRidingDetail(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<String>() {

                    @Override
                    public void onFailure(RetrofitException t) {
                        super.onFailure(t);
                        listener.upLoadRidingFailed("上传轨迹失败：" + t.msg);
                    }

                    // The server returns the new ride id as text; a body that does not parse as an
                    // int, such as an empty one, is treated as a failed save.
                    @Override
                    public void onSuccess(String s) {
                        try {
                            int id = Integer.parseInt(s);
                            listener.upLoadRidingSuccess(id);
                        } catch (Exception e) {
                            L.e(e);
                            listener.upLoadRidingFailed("服务器没有保存轨迹成功");
                        }
                    }
                });
    }

    /**
     * 入口方法
     */
    public void startUpload() {
        // Entry point. An empty path fails at once; an http path means the screenshot was uploaded
        // on an earlier attempt, so only the track is exported.
        if (TextUtils.isEmpty(rideData.imageUrl)) {
            listener.upLoadRidingFailed("截图地址不存在");
            return;

        }
        //截图已上传，直接上传轨迹
        if (rideData.imageUrl.startsWith("http")) {
            exportAndUpload();
            return;
        }

        L.d(logTag, "正在上传小图" + rideData.imageUrl);
        File imageFile = new File(rideData.imageUrl);

        if (imageFile.exists()) {
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(rideData.imageUrl);
            new PictureUploadHandler(imgList, new PictureHandlerListener() {
                @Override
                public void uploadProgress(int pos) {

                }

                @Override
                public void uploadSuccess(@NotNull ArrayList<String> newImgList) {
                    // Only the first returned URL is used, and it must be an http URL.
                    String newUrl = newImgList.get(0);
                    if (TextUtils.isEmpty(newUrl) || !newUrl.startsWith("http")) {
                        listener.upLoadRidingFailed("服务器返回错误图片地址！");
                        return;
                    }
                    // The new URL is saved to the database before the local file is deleted and
                    // the track is exported, so a retry after a later failure skips re-uploading
                    // the screenshot.
                    rideData.imageUrl = newUrl;
                    listener.onScreenUploadSuccess(newUrl);
                    /**
                     * 上传成功立刻入库
                     */
                    rideData.save();
                    imageFile.delete();
                    exportAndUpload();
                }

                @Override
                public void uploadFailed(@NotNull ArrayList<String> imgList, @NotNull String errorMsg) {
                    listener.upLoadRidingFailed(errorMsg);
                }
            }, PicUploadType.CYCLING).startUpload();
        } else {
            listener.upLoadRidingFailed("本地截图不存在");
        }
    }

    /**
     * Callbacks for the chain: onScreenUploadSuccess fires after the screenshot step,
     * upLoadRidingSuccess carries the server ride id, and upLoadRidingFailed reports a failure
     * from any step.
     */
    public interface UpLoadListener {
        void onScreenUploadSuccess(String url);

        void upLoadRidingSuccess(int id);

        void upLoadRidingFailed(String failReason);
    }
}
