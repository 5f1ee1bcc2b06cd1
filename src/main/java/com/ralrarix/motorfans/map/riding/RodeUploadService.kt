/*
 * Runs as a started service that uploads one locally stored ride at a time and reports the outcome
 * through EventBus. onStartCommand hands the intent to startUploadFromIntent, which loads the ride
 * by start time and calls startUpload; the uploading flag and currentRide are shared with the
 * callbacks. On success the ride's photo, zip file and database rows are deleted on an IO worker,
 * and after each success or failure the service stops itself.
 */
package com.ralrarix.motorfans.map.riding

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Pair

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.event.UpRidingEvent
import com.ralrarix.motorfans.locationservice.LocationData
import com.ralrarix.motorfans.locationservice.RidePointReport
import com.ralrarix.motorfans.locationservice.RideData
import com.ralrarix.motorfans.locationservice.UpRideDataPresent
import com.ralrarix.motorfans.map.riding.data.AnotherRideUploadEvent
import com.ralrarix.motorfans.map.riding.data.RideUploadFailedEvent
import com.ralrarix.motorfans.map.riding.data.RideUploadSuccessEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.storage.RideFileUtil

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class RodeUploadService : Service() {
    private var uploading = false
    private var currentRide: RideData? = null

    companion object {
        /**
         * The ride's startTime serves as data_id, since the lookup matches it against the
         * starttime column.
         */
        fun newInstance(context: Context, dataId: Long) {
            context.startService(
                Intent(
                    context,
                    RodeUploadService::class.java
                ).putExtra("data_id", dataId)
            )
        }

        /**
         * Runs off the main thread: removes the photo, the zip file, the LocationData rows with
         * this rideId and the RideData rows with this startTime, then posts UpRidingEvent carrying
         * the server result id.
         */
        private fun deleteLocalRide(ride: Long, resultId: Int) {
            // 删除图片
            val imgFile = File(RideFileUtil.getPhotoFilePath(ride))
            if (imgFile.exists()) {
                imgFile.delete()
            }
            val heMaCheckFile = RideFileUtil.getZipFile(ride)
            if (heMaCheckFile.exists()) {
                heMaCheckFile.delete()
            }

            LitePal.deleteAll(LocationData::class.java, "rideId = ?", ride.toString())
            LitePal.deleteAll(RideData::class.java, "startTime = ?", ride.toString())
            EventBus.getDefault()
                .post(UpRidingEvent(resultId, ride))
        }
    }

    private fun startUploadFromIntent(intent: Intent?): Boolean {
        val recordDataId = intent?.getLongExtra("data_id", 0)
        var requestedRide: RideData? = null
        // A missing intent or an id of 0 skips the lookup and leaves requestedRide null.
        if (recordDataId != null && recordDataId > 0) {
            val list = LitePal.where("starttime = ?", recordDataId.toString())
                .find(RideData::class.java)
            if (list.isNullOrEmpty()) {
                EventBus.getDefault().post(RideUploadFailedEvent(null, "无法获取本地数据"))
                // While another upload runs the service has to keep going, so it stops only when
                // idle.
                if (!uploading) {
                    stopSelf()
                }
                return false
            }
            requestedRide = list[0]
        }

        // A second request during an upload is turned away with an event naming the ride in
        // progress.
        if (uploading) {
            EventBus.getDefault().post(AnotherRideUploadEvent(currentRide))
            return false
        } else {
            currentRide = requestedRide
            if (currentRide == null) {
                EventBus.getDefault().post(RideUploadFailedEvent(currentRide, "无法获取本地数据"))
                stopSelf()
                return false
            }

            startUpload(currentRide!!)

            return true
        }
    }

    private fun onUploadFailed(throwable: String?) {
        uploading = false
        // A null message is reported with the unknown-error text.
        EventBus.getDefault().post(RideUploadFailedEvent(currentRide, throwable ?: "未知错误"))
        stopSelf()
    }

    private fun onUploadSuccess(resultId: Int) {
        uploading = false
        EventBus.getDefault().post(RideUploadSuccessEvent(currentRide, resultId.toLong()))

        // 成功后删除本地纪录
        currentRide?.startTime?.let {
            // Deletion is scheduled after the success event is posted, and stopSelf does not wait
            // for it.
            RxSchedulers.scheduleWorkerIo { deleteLocalRide(it, resultId) }
        }

        stopSelf()
    }

    private fun startUpload(currentRide: RideData) {
        uploading = true
        UpRideDataPresent(currentRide, object : UpRideDataPresent.UpLoadListener {
            override fun upLoadRidingFailed(message: String?) {
                MotorLogManager.track(
                    "A_30434004048",
                    Pair.create("detail", message ?: "未知")
                )
                onUploadFailed(message)
            }

            override fun upLoadRidingSuccess(recordId: Int) {
                // The point report is started with the new record id before onUploadSuccess
                // schedules the local deletion.
                RidePointReport(currentRide, recordId.toString()).report()
                onUploadSuccess(recordId)

            }

            override fun onScreenUploadSuccess(message: String?) {
                // nothing ^_^
            }
        }).startUpload()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY is returned only when an upload started; otherwise the base class's default
        // result is returned.
        if (startUploadFromIntent(intent)) {
            return START_STICKY
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? = null

}
