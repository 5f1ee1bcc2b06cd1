/*
 * An unbound Android service that downloads an ad's file and hands it to installation.
 * startDownload puts the ad entity into the start intent, and onStartCommand passes that intent to
 * handleCommand, which checks the URL and calls download. download reports the start URLs and
 * fetches the file into the entity's downloadFile unless that file already exists. A successful
 * fetch reports the completion URLs and calls downloadSuccess, which starts installation and stops
 * the service. Every failure path calls downloadFailed, which also stops the service.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.business.bean.AdThirdXDTO
import com.ralrarix.motorfans.h5.WebViewUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * 下载任务
 *
 */

@Keep
class DownloadService :Service() {
    companion object{

        /**
         * startDownload and handleCommand must use this same extra key to pass the entity.
         */
        private const val KEY_DATA = "d"

        fun startDownload(context:Context,adEntity:AdThirdXDTO.AdEntity){
            context.startService(
                Intent(context,DownloadService::class.java).putExtra(KEY_DATA,adEntity)
            )
        }
    }

    private fun download(entity: AdThirdXDTO.AdEntity){
        reportUrl(entity.download_urls)

        // This is null when the target file already exists, so an existing file is reused rather
        // than downloaded again.
        val tempFile = entity.downloadFile?.run {
            if (this.exists()){
                null
            }else{
                this
            }
        }

        // call stays null when downloadFile is null or already exists, and in both cases no
        // request is made.
        val call = tempFile?.let {
            CenterToast.showToast("开始下载！")
            CommonUtil.download(entity.url, object :
                AsyncFileResponseHandler(it) {
                override fun onFailure(
                    statusCode: Int,
                    call: Call<ResponseBody>?
                ) {
                    downloadFailed()
                }

                override fun onResponse(call: Call<ResponseBody>?, file: File?) {
                    // A null or missing file in the response counts as a failure.
                    file?.takeIf{
                        it.exists()
                    }?.apply {
                        reportUrl(entity.downloaded_urls)
                        CenterToast.showToast("下载成功！")
                        downloadSuccess(entity, this)
                    } ?: downloadFailed()

                }

                override fun onProgress(call: Call<ResponseBody>?, bytesWritten: Long, totalSize: Long) {
                }
            })
        }

        // When no request was made, an existing file goes straight to install, while a null
        // downloadFile ends in downloadFailed.
        if (call == null){
            entity.downloadFile?.takeIf { it.exists() }?.let {
                downloadSuccess(entity, it)
            } ?: downloadFailed()
        }
    }

    /**
     * 下载失败
     */
    @VisibleForTesting
    fun downloadFailed(){
        CenterToast.showToast("下载失败！")
        this.stopSelf()
    }

    /**
     * 下载成功
     */
    @VisibleForTesting
    fun downloadSuccess(entity: AdThirdXDTO.AdEntity, file: File){
        //开始安装
        entity.updateStartInstallClick()
        InstallManager().install(this, file, entity.installed_urls)
        this.stopSelf()
    }

    /**
     * 处理启动指令
     *
     * @param intent
     * @return true 表示当前 intent 已经被消费
     */
    private fun handleCommand(intent: Intent?): Boolean {
        // A null intent, such as the one the framework delivers when it restarts a sticky service,
        // is not consumed.
        intent ?: return false

        var enableAction = false
        (intent.getSerializableExtra(KEY_DATA) as? AdThirdXDTO.AdEntity)?.apply {
            // A missing or blank url only shows a toast, so enableAction stays false and the
            // intent is not consumed.
            if (this.url.isNullOrBlank()){
                CenterToast.showToast("无效的下载地址,请联系客服!")
            }else{
                download(this)
                enableAction = true
            }
        }?:CenterToast.showToast("无效的下载信息,请联系客服!")

        return enableAction
    }

    /**
     * 上报url
     */
    @VisibleForTesting
    fun reportUrl(urls: List<String>?) {
        // Each URL is reported fire-and-forget, and both the results and the errors are ignored.
        urls?.takeIf {
            it.isNotEmpty()
        }?.forEach {
            OtherApi.Factory.getApi().thirdAdUpload(it, WebViewUtil.getUserAgentDirect())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val bConsume = handleCommand(intent)
        if (bConsume){
            // START_STICKY is returned only once a download has been started; otherwise the
            // superclass default is returned.
            return START_STICKY
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
