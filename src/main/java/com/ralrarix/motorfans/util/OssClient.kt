/*
 * Uploads a zip of riding data to OSS storage in two steps. requestOssSign first asks the forum
 * API for upload credentials. On success, asyncUploadRidingData hands them to AliOssClient, which
 * sends the file and returns its URL. The request is observed on the io scheduler, so the upload
 * runs there too. Failures reach the listener through the main thread, while the success URL is
 * delivered on the thread that finished the upload. The returned Disposable is the one for the
 * credential request.
 */
package com.ralrarix.motorfans.util

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.bean.AliOssDto
import com.ralrarix.motorfans.util.upload.PicUploadType
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType

/**
 * 上传到Oss
 */
class OssClient {
    fun asyncUploadRidingData(filePath: String, listener: OssUploadListener?): Disposable {
        return requestOssSign(object : GetSignListener {
            override fun onFailure(msg: String) {
                // Failures of the credential step are relayed to the upload listener unchanged,
                // through the main thread.
                RxSchedulers.scheduleMainThread {
                    notifyFailureOnMain(listener, msg)
                }
            }

            private fun notifyFailureOnMain(
                uploadListener: OssUploadListener?,
                msg: String
            ) {
                uploadListener?.onFailure(msg)
            }

            override fun onSuccess(data: AliOssDto) {
                // For uid 42 at millis 1000 the name is "42_1000.zip", so uploads by the same user
                // differ only by time.
                val fileName = "${IUserInfoHolder.userInfo.uid}_${System.currentTimeMillis()}.zip"
                // A null result means the upload failed; otherwise its first component is the URL
                // handed to the listener.
                val url = AliOssClient(data).request(
                    fileName,
                    filePath,
                    "application/zip".toMediaType()
                )
                if (null == url) {
                    RxSchedulers.scheduleMainThread {
                        notifyUploadFailed(listener)
                    }
                } else {
                    // Called directly on the current thread, unlike the failure paths, which go
                    // through scheduleMainThread.
                    listener?.onSuccess(url.first)
                }
            }

            private fun notifyUploadFailed(uploadListener: OssUploadListener?) {
                uploadListener?.onFailure("上传文件失败！")
            }
        })
    }

    /**
     * 请求服务端获取AliOss的签名
     */
    fun requestOssSign(listener: GetSignListener): Disposable {
        // Requests credentials with an empty first argument, the MOTOR_RIDE_LINE type code and the
        // extension "zip". Because of observeOn(io), each callback below starts off the main
        // thread.
        return ForumApi.Factory.getApi()
            .postGetUploadData("", PicUploadType.MOTOR_RIDE_LINE.code, "zip")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object : CommonRetrofitSubscriber<AliOssDto>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    RxSchedulers.scheduleMainThread {
                        notifyFailed(listener, e)
                    }
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    RxSchedulers.scheduleMainThread {
                        notifyTokenInvalid(listener)
                    }
                }

                override fun onSuccess(dto: AliOssDto?) {
                    // A null body is a failure with the message "sign为空". A non-null one is passed
                    // to listener.onSuccess on the io thread, where the upload then runs.
                    dto?.let {
                        listener.onSuccess(it)
                    } ?: RxSchedulers.scheduleMainThread {
                        notifyEmptySign(listener)
                    }
                }

                private fun notifyTokenInvalid(signListener: GetSignListener) {
                    signListener.onFailure("身份已失效！请重新登录")
                }

                private fun notifyEmptySign(signListener: GetSignListener) {
                    signListener.onFailure("sign为空")
                }

                private fun notifyFailed(signListener: GetSignListener, e: RetrofitException?) {
                    // Uses a fixed message when the exception or its msg is null.
                    signListener.onFailure(e?.msg ?: "getOssSign-未知错误")
                }
            })
    }
}
