/*
 * Uploads a list of local pictures to object storage one at a time and hands the rewritten list to
 * a listener. startUpload checks the input and then calls uploadImageAt(0). Each step runs
 * uploadToOss on an io thread inside a Flowable and delivers its result on the main thread, where
 * the list entry is replaced and the next index is started. uploadToOss copies or compresses the
 * picture into the cache directory, fetches upload data from the forum API, sends the file through
 * AliOssClient and removes the cache copy. imageList, expUrlMap and eTagMap are shared across
 * these steps, and ON_DESTROY disposes any upload still pending.
 */
package com.ralrarix.motorfans.util

import android.net.Uri
import android.util.Pair

import androidx.annotation.IntRange
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.libfilesystem.FileSystem
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.bean.AliOssDto
import com.ralrarix.motorfans.util.storage.StoragePathManager
import com.ralrarix.motorfans.util.upload.PicUploadType

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File

import kotlin.math.min

import okhttp3.MediaType.Companion.toMediaType

/**
 * The constructor list is copied into this handler's own ArrayList, so the in-place replacement of
 * uploaded entries changes only that copy, which is what the listener receives.
 */
class PictureUploadHandler(imageList: List<String>, listener: PictureHandlerListener, businessTypeEnum: PicUploadType) : LifecycleEventObserver {

    private val TAG: String = "PictureUploadHandler"

    // 图片列表
    // 需要把上传成功后的图片url保存在这里，然后返回给调用者。这样就可以保存多个图片的url。
    private val imageList: ArrayList<String> = ArrayList()
    // 封面扩展字段map,key值为记录原始图片地址
    private val expUrlMap: HashMap<String, String> = HashMap()
    // eTag map,key值为记录原始图片地址
    private val eTagMap: HashMap<String, String> = HashMap()

    private var listener: PictureHandlerListener
    private var businessType: PicUploadType
    /**
     * Holds the subscription of the upload in progress so that onDestroy can cancel it.
     */
    val mDisposableHelper: RxDisposableHelper = RxDisposableHelper()
    // 是否需要对原图压缩以节省流量，如果后续遇到上传原图的场景，把这个置为false
    var needPress: Boolean = true

    init {
        this.imageList.addAll(imageList)
        this.listener = listener
        this.businessType = businessTypeEnum
    }

    /**
     * 上传图片至OSS
     *
     * 前置要求：picPath 指向的文件是可用文件（可读，文件长度正常）
     *
     * 流程：
     * 1.把需要上传的文件复制（或压缩）到缓存目录
     * 2.向服务端获取上传凭证
     * 3.以 uid_当前毫秒数.扩展名 命名，使用oss进行文件的上传
     * 4.删除缓存目录下的文件
     *
     * @param picPath 原图地址（本地）
     */
    private fun uploadToOss(picPath: String, emitter: FlowableEmitter<UploadImageResult>) {
        // 1
        val resultPair: Triple<String, String, String>? = prepareUploadFile(picPath)

        // A null result means the cache path was blank or the copy or compression did not produce
        // a width/height array.
        if (null == resultPair) {
            emitter.onError(RetrofitException(-100, "can not create local file"))
            return
        }
        // The extension (png, gif or jpeg) is sent to the upload-data request and also ends the
        // stored file name.
        val regularFileName: String = resultPair.second
        // 2
        val uploadDataResult: Result<com.zenderen.android.http.Result<AliOssDto>> = runCatching {
            // blockingSingle is acceptable here because this method only runs inside the Flowable
            // that uploadImageAt subscribes on Schedulers.io().
            return@runCatching ForumApi.Factory.getApi().postGetUploadData(resultPair.first, businessType.code, regularFileName).blockingSingle()
        }
        // A failed request still deletes the cache copy before erroring, because this path returns
        // early and never reaches the final delete.
        if (uploadDataResult.isFailure) {
            deleteTmpFile(resultPair.third)
            var tipMsg: String = "oss请求未知错误"
            uploadDataResult.exceptionOrNull()?.message?.let {
                tipMsg = it
            }
            emitter.onError(RetrofitException(-100, tipMsg))
            return
        }
        // Only a response with code "0" and a non-null value continues; any other response falls
        // through to the elvis branch and emits the "no data" error.
        uploadDataResult.getOrNull()?.takeIf { it.code == "0" }?.value?.apply {
            // For example, uid 42 and a png give "42_<millis>.png".
            var saveFileName: String = "${IUserInfoHolder.userInfo.uid}_${System.currentTimeMillis()}.${regularFileName}"
            // 3
            // 上传的路径
            val uploadPath = AliOssClient(this).request(saveFileName, resultPair.third, "image/*".toMediaType())
            // A null pair from request means the transfer failed; a non-null pair carries the
            // uploaded url first and the eTag second.
            if (null == uploadPath) {
                emitter.onError(RetrofitException(-100, "文件传输失败"))
            } else {
                L.d(TAG, "upload url = " + uploadPath.first + " , eTag = " + uploadPath.second)
                // expUrl is left as "", so expUrlMap receives an empty string for each picture
                // uploaded here.
                emitter.onNext(UploadImageResult(uploadPath.first, "", uploadPath.second))
                emitter.onComplete()
            }
        } ?: emitter.onError(RetrofitException(-100, "oss请求错误：没有数据"))
        // 4
        deleteTmpFile(resultPair.third)
    }

    /**
     * deleted is null when the file no longer exists; the result is only logged and never fails
     * the upload.
     */
    private fun deleteTmpFile(tmpFilePath: String) {
        val tmpFile: File = File(tmpFilePath)
        val deleted = tmpFile
                .takeIf { it.exists() }
                ?.run {
                    delete()
                }
        L.d(TAG, "delTmpFile : $tmpFilePath result = $deleted")
    }

    /**
     * Joins at most the first 20 frames with ";" so that the tracked failure message stays
     * bounded.
     */
    private fun stackTraceToString(e: Throwable): String {
        val maxNum: Int = min(e.stackTrace.size, 20)
        val sb: StringBuilder = StringBuilder()
        for (index in 0 until maxNum) {
            sb.append(e.stackTrace[index]).append(";")
        }
        return sb.toString()
    }

    /**
     * A PictureHandlerETAGListener is called twice: first with the eTag map, then through the
     * plain uploadSuccess below.
     */
    private fun notifyUploadSuccess() {
        if (listener is PictureHandlerETAGListener) {
            (listener as? PictureHandlerETAGListener)?.apply {
                uploadSuccess(imageList, eTagMap)
            }
        }
        listener.uploadSuccess(this.imageList)
    }

    /**
     * 准备文件，必须把源文件copy到cache目录(固定路径),不能直接操作，因为ContentProvider的Uri有效性不能保证
     * @param picPath:图片地址（本地）
     * @return Triple：[0]：文件的长宽 [1]文件的扩展名(jpeg/png/gif) [2]文件在新路径下的对应地址(本地)
     */
    private fun prepareUploadFile(picPath: String): Triple<String, String, String>? {
        // Strips "image/" from the content-provider type, so "image/png" becomes "png".
        val currMineType: String? = ImageUtil.getMineTypeContentProvider(picPath)?.replace("image/", "")
        // Only png and gif keep their type; anything else, including a null type, becomes "jpeg",
        // e.g. "image/webp" gives "jpeg".
        var regularFileName = currMineType.takeIf { "png" == it || "gif" == it } ?: "jpeg"
        // The cache file is named with the current milliseconds and the extension chosen above.
        val output = StoragePathManager
                .getInstance()
                .getCacheFilePath("${System.currentTimeMillis()}.$regularFileName")
        // wh is the width/height array, or null when the path is blank or the copy or compression
        // fails.
        val wh: IntArray? = output
                .takeIf { !it.isNullOrBlank() }
                ?.run {
                    val topicCreatePathFile = File(this)
                    // 压缩图片到 该路径
                    if ("gif" == regularFileName || !needPress
                    ) {
                        if (FileSystem.isUriPath(picPath)) {
                            if (!FileUtils.copyFileWithUri(Uri.parse(picPath), this)) {
                                null
                            } else {
                                // The dimensions are read from the source path, not from the cache
                                // copy.
                                FileUtils.getWidthAndHeight(picPath)
                            }
                        } else {
                            if (!FileUtils.copyFile(picPath, this)) {
                                null
                            } else {
                                FileUtils.getWidthAndHeight(picPath)
                            }
                        }
                    } else {
                        // 压缩后的文件按jpeg上报
                        regularFileName = "jpeg"
                        // The compress call's return value is taken directly as the width/height
                        // array. The cache file keeps the extension chosen earlier, so a png
                        // compressed here is named .png but reported as jpeg.
                        if (FileSystem.isUriPath(picPath)) {
                            FileUtils.compressUriToNewPath(Uri.parse(picPath), topicCreatePathFile)
                        } else {
                            FileUtils.compressLocalPicToNewPath(File(picPath), topicCreatePathFile)
                        }
                    }
                }
        // On success, first becomes e.g. "_1080_720" for a 1080x720 picture, and third is the
        // cache path that is later uploaded and deleted.
        return if (wh != null && picPath.length >= 2) {
            /* 本地名字 */
            ("_${wh[0]}_${wh[1]}")
                    .run {
                        return@run Triple(this, regularFileName, output!!)
                    }
        } else {
            // On failure, any partly written cache file is removed before null is returned.
            output?.takeIf { it.isNotBlank() }?.apply {
                deleteTmpFile(this)
            }
            null
        }
    }

    /**
     * 根据指定下标的图片
     */
    private fun uploadImageAt(@IntRange(from = 0) index: Int) {
        // Reaching past the last index is the only path that reports success.
        if (index < imageList.size) {
            // Progress is the share of entries before this index, e.g. index 2 of 5 gives 40; it
            // is reported before each upload, so this method never reports 100.
            val progress: Float = (index * 1.0F) / imageList.size
            listener.uploadProgress((progress * 100).toInt())
            imageList[index]
                    .takeIf {
                        // Entries that already start with "http" are treated as uploaded and
                        // skipped.
                        !it.startsWith("http")
                    }
                    ?.let { imgStr: String ->
                        Flowable
                                .create<UploadImageResult>({ uploadToOss(imgStr, emitter = it) }, BackpressureStrategy.ERROR)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(object : DisposableSubscriber<UploadImageResult>() {
                                    override fun onNext(t: UploadImageResult?) {
                                        t?.run {
                                            // Replaces the local path with the uploaded url at the
                                            // same position, so the list order matches the
                                            // caller's input.
                                            imageList.removeAt(index)
                                            imageList.add(index, originUrl)

                                            // 存入封面图扩展字段map
                                            this.expUrl?.let {
                                                expUrlMap.put(this.originUrl, it)
                                            }

                                            // 存入eTag map
                                            this.eTag?.let {
                                                eTagMap.put(this.originUrl, it)
                                            }
                                        }
                                        // The next upload starts only from here, so uploads run
                                        // strictly one after another on the main thread; a null
                                        // item is reported as a failure instead.
                                        t?.run {
                                            uploadImageAt(index + 1)
                                        } ?: run {
                                            reportUploadFailure(imageList, "服务器返回空数据！")
                                        }

                                    }

                                    // Any error stops the chain; entries before this index already
                                    // hold urls, while this entry and the later ones keep their
                                    // local paths.
                                    override fun onError(t: Throwable?) {
                                        reportUploadFailure(imageList, t?.message ?: t?.toString()
                                        ?: "上传图片未知错误！", t)
                                    }

                                    // Left empty because each upload emits exactly one onNext,
                                    // which already advances the chain.
                                    override fun onComplete() {

                                    }
                                })
                                .also { this@PictureUploadHandler.mDisposableHelper.addDisposable(it) }
                        // Returns right after subscribing; the elvis fallback below only runs for
                        // skipped "http" entries.
                        return
                    }
                    ?: uploadImageAt(index + 1)
        } else {
            notifyUploadSuccess()
        }
    }

    /**
     * The tracking event gets the exception message, class and stack frames when a throwable is
     * given, while the listener only receives msg.
     */
    private fun reportUploadFailure(imgUrl: ArrayList<String>, msg: String, throwable: Throwable? = null) {
        val errorMsg = when {
            throwable == null -> {
                msg
            }
            else -> {
                "${throwable.message} : ${throwable.javaClass.name} : ${stackTraceToString(throwable)}"
            }
        }
        MotorLogManager.track(
                "S_00000000000082", Pair.create("apptype", "1009"),
                Pair.create("msg", errorMsg)
        )
        listener.uploadFailed(imgUrl, msg)
    }

    /**
     * Removing the observer before disposing keeps the handler from staying attached to a
     * destroyed owner.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            source.lifecycle.removeObserver(this)
            onDestroy()
        }
    }

    /**
     * Fails at once on an empty list or the DEFAULT business type, without touching the network.
     */
    fun startUpload() {
        if (imageList.isEmpty()) {
            reportUploadFailure(imageList, "图片数据为空!")
            return
        }
        if (businessType == PicUploadType.DEFAULT) {
            reportUploadFailure(imageList, "请指定合适的业务类型!")
            return
        }
        uploadImageAt(0)
    }

    /**
     * Can also be called directly when the handler is not registered as a lifecycle observer.
     */
    fun onDestroy() {
        mDisposableHelper.dispose()
    }
}
