/*
 * Runs one video through a chain of asynchronous steps: fetch upload credentials, upload the file
 * with the Aliyun VOD client, query the video's source URL, upload the cover image through
 * PictureUploadHandler, then start a transfer request and report success. Each step starts only
 * from the success callback of the step before it, so a failure at any point ends the chain with
 * one uploadFailed call. The disposable and vodUploader fields keep the work in flight so that
 * onDestroy can cancel it.
 */
package com.ralrarix.motorfans.util

import android.annotation.SuppressLint
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.edit.api.PublishApiManager
import com.ralrarix.motorfans.edit.api.bean.AliVideoUrlBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.motorfans.util.upload.VideoUploadAuth
import com.ralrarix.motorfans.util.upload.VideoUploadType
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Uploads a video to Aliyun VOD, then its cover picture, and reports the result to the listener.
 */
class VideoUploadHandler(private var videoPath: String,
                         private var coverPath: String,
                         private val businessTypeEnum: VideoUploadType,
                         private val coverTypeEnum: PicUploadType,
                         private var listener: VideoHandlerListener) {


    private val logTag = "VideoUploadHandler"
    /**
     * Each of the three network requests overwrites this field, so it holds only the subscription
     * started most recently.
     */
    private var disposable: Disposable? = null
    /**
     * Stays null until credentials arrive and the VOD upload begins.
     */
    private var vodUploader: VODUploadClientImpl? = null
    var fromSource = "app"

    fun startUpload() {
        requestUploadAuth()
    }

    private fun requestUploadAuth() {
        // Built once and reused as both the credential request name and the VodInfo title, so the
        // two match. For example, uid 42 at time 1000 gives HaloVideo_42_1000.mp4.
        val title =
                "HaloVideo_" + IUserInfoHolder.userInfo.uid + "_" + System.currentTimeMillis() + ".mp4"
        disposable = PublishApiManager.getApi().getAliVideoAuth(title, businessTypeEnum.code)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<VideoUploadAuth>() {

                    override fun onSuccess(verticalList: VideoUploadAuth?) {
                        // takeIf turns a response that fails isUseful into null, so a missing body
                        // and an unusable one end in the same failure.
                        val auth = verticalList?.takeIf { it.isUseful() }

                        if (auth != null) {
                            startVodUpload(auth, title)
                        } else {
                            postFailure("auth data is null")
                        }

                    }

                    override fun onFailure(e: RetrofitException?) {
                        val msg = e?.msg
                        // Uses a fixed message when the exception or its msg is null.
                        postFailure(msg ?: "getAuth未知错误")
                    }
                })

    }

    /**
     * Creates the VOD client, registers its callbacks, queues the one video file and starts the
     * upload. The callbacks capture auth so that later steps can reuse its videoId and regionId.
     */
    private fun startVodUpload(auth: VideoUploadAuth, title: String) {
        val uploader = VODUploadClientImpl(MainApplication.getInstance())
        vodUploader = uploader
        uploader.init(object : VODUploadCallback() {
            override fun onUploadSucceed(info: UploadFileInfo, result: VodUploadResult) {
                L.d(logTag, "onUploadSucceed info = $info, result = $result")
                val regionId = auth.regionId
                // A null or blank region ends the chain here, because the URL query and the
                // transfer request both need it.
                if (regionId.isNullOrBlank()) {
                    postFailure("uploadVideo regionId is null")
                } else {
                    // videoId is asserted non-null, so a null value throws inside the SDK callback
                    // and never reaches postFailure.
                    fetchVideoUrl(auth.videoId!!, regionId)
                }
            }

            override fun onUploadStarted(uploadFileInfo: UploadFileInfo) {
                // Gives the client the credentials and address issued by the server as the file's
                // upload begins.
                uploader.setUploadAuthAndAddress(uploadFileInfo, auth.uploadAuth, auth.uploadAddress)
            }

            override fun onUploadFailed(info: UploadFileInfo?, code: String?, msg: String?) {
                L.d(logTag, "uploadVideo code = $code, msg = $msg")
                postFailure("uploadVideo code = $code, msg = $msg")
            }

            override fun onUploadProgress(info: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {
                L.d(logTag, "onUploadProgress uploadedSize = $uploadedSize, totalSize = $totalSize")
                // Sizes pass through unchanged. For example, 5000000 of 10000000 bytes reaches the
                // listener as those two numbers, so the listener works out any percentage.
                postProgress(uploadedSize, totalSize)
            }

            override fun onUploadTokenExpired() {
                // Expired credentials are reported as a failure, and no refresh is attempted.
                postFailure("onUploadTokenExpired")
            }
        })
        val info = VodInfo()
        info.title = title
        info.desc = "${IUserInfoHolder.userInfo.uid}" // 放自己的uid
        info.cateId = 1

        uploader.addFile(videoPath, info)
        // Begins the queued upload, which triggers onUploadStarted.
        uploader.start()
    }

    /**
     * This helper and the two after it switch to the main thread, so listener methods run there
     * whatever thread the callback came on.
     */
    private fun postFailure(errMsg: String) {
        RxSchedulers.scheduleMainThread { listener.uploadFailed(errMsg) }
    }

    private fun postProgress(uploadedSize: Long, totalSize: Long) {
        RxSchedulers.scheduleMainThread { listener.uploadProgress(uploadedSize, totalSize) }
    }

    private fun postSuccess(videoId: String, url: String, coverUrl: String) {
        RxSchedulers.scheduleMainThread { listener.uploadSuccess(videoId, url, coverUrl) }
    }


    /**
     * Success leads to the cover upload; every other outcome ends the chain with a failure.
     */
    private fun fetchVideoUrl(videoId: String, regionId: String) {
        L.d(logTag, "getVideoUrl videoId = $videoId , regionId = $regionId")
        val data = PublishApiManager.getApi().getAliVideoInfo(videoId, regionId, null, "0")
        disposable = data.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<AliVideoUrlBean>() {

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        // Reports a failure in addition to whatever the base subscriber does for
                        // an invalid token.
                        postFailure("身份已失效，请重新登录！")
                    }

                    override fun onSuccess(verticalList: AliVideoUrlBean?) {
                        val sourceVideoUrl = verticalList?.sourceVideoUrl

                        // A null body and a blank sourceVideoUrl both count as failure.
                        if (null != verticalList && !sourceVideoUrl.isNullOrBlank()) {
                            L.d(logTag, "start uploadPic")
                            uploadCover(sourceVideoUrl, videoId ,regionId)
                        } else {
                            postFailure("获取视频地址异常！")
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        postFailure("获取URL：${e?.msg}")
                    }
                })
    }


    /**
     * Either outcome of the cover upload leads to finishUpload, so a failed cover still ends in
     * uploadSuccess with an empty cover URL.
     */
    private fun uploadCover(url: String, videoId: String, regionId: String) {
        val uploadHandler = PictureUploadHandler(listOf(coverPath),
                object : PictureHandlerListener {
                    // Cover progress is dropped, so the listener sees only video progress.
                    override fun uploadProgress(process: Int) {}
                    override fun uploadFailed(responseList: ArrayList<String>, errMsg: String) {
                        finishUpload(videoId,regionId,url,"")
                    }

                    override fun uploadSuccess(responseList: ArrayList<String>) {
                        // Only one path was submitted, so the first response entry is the cover
                        // URL.
                        finishUpload(videoId,regionId,url,responseList[0])
                    }
                }, coverTypeEnum)

        uploadHandler.startUpload()
    }

    @SuppressLint("CheckResult")
    private fun finishUpload(videoId: String,regionId: String,url: String, coverUrl: String) {
        // Deletes the local cover file on a background coroutine that nothing awaits, so success
        // is posted without waiting for the deletion.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            L.d(logTag, "start delete cover : $coverPath")
            val delete = File(coverPath).takeIf { it.exists() }?.delete()
            L.d(logTag, "delete cover : $delete")
        }
        // The transfer request is not awaited. Success is posted right after it starts, and its
        // outcome is only logged.
        startTransform(videoId,regionId)
        postSuccess(videoId, url, coverUrl)
    }



    private fun startTransform(videoId: String,regionId: String) {
        L.d(logTag, "startTransform id = $videoId")
        disposable = PublishApiManager.getApi().postVideoTransfer(videoId,regionId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(verticalList: String?) {
                        super.onSuccess(verticalList)
                        L.d(logTag, "startTransform success = $verticalList")
                    }

                    // Returns true for every code.
                    override fun needInterceptFailureMsg(code: Int): Boolean = true

                    // A failure here is only logged and never reaches the listener, which has
                    // already been told of success.
                    override fun onFailure(e: RetrofitException?) {
                        L.d(logTag, "startTransform failed = ${e.toString()}")

                    }
                })

    }

    /**
     * Disposes only the request held in disposable, and stops the VOD client if one was created.
     * The cover upload and the delete coroutine are not cancelled here.
     */
    fun onDestroy() {
        val actualDisposable = disposable?.takeIf { !it.isDisposed }
        actualDisposable?.dispose()
        vodUploader?.stop()
    }

}
