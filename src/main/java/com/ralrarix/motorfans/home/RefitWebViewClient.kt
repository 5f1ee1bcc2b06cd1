package com.ralrarix.motorfans.home

import android.content.Context
import android.util.Pair
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.storage.StoragePathManager
import java.io.File

open class RefitWebViewClient(context: Context) : BaseWebViewClient(context) {
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        var webResourceResponse: WebResourceResponse? = null
        val requestUrl = request.url.toString()
        var hitInnerFile = false
        // Non-file URLs and asset URLs fall through with hitInnerFile still false, so the
        // superclass decides.
        if (!requestUrl.startsWith("file://") || requestUrl.contains("android_asset")) {
        } else {
            if (requestUrl.endsWith(".js") && requestUrl.contains("halo_refit")) {
                val rootFile = StoragePathManager.getInstance().getRefitRootFile(context)
                rootFile?.let {
                    val index = requestUrl.indexOf("halo_refit")
                    val path = requestUrl.substring(index)
                    val destFile = File(rootFile, path)
                    if (destFile.exists()) {
                        try {
                            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider",
                                    destFile)
                            val inputStream = context.contentResolver.openInputStream(uri)
                            webResourceResponse = WebResourceResponse("application/javascript",
                                    Charsets.UTF_8.name(), inputStream)
                            hitInnerFile = true
                        } catch (e: Exception) {
                            // Read failures are sent as a tracking event, and the request then
                            // falls back to the superclass.
                            MotorLogManager.track("S_00000000000082",
                                    Pair("apptype", "9104"),
                                    Pair("msg", "改装webview读取文件错误：requestUrl=" + requestUrl + "，rootFile=" + rootFile.absolutePath + "，path=" + path + "，errorMsg:" + e.message + "；")
                            )
                        }
                    }
                }
            }
        }
        if (!hitInnerFile) {
            return super.shouldInterceptRequest(view, request)
        } else {
            return webResourceResponse
        }
    }
}
