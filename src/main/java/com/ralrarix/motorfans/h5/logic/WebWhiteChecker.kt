/*
 * Scans a WebView screenshot on an IO worker for pure-white pixels. When their share exceeds a
 * configured percentage, it records a tracking event with the page url and sets the shared
 * hasWhiteScreen flag. The checker takes the bitmap over and recycles it once the scan ends, so
 * callers must not use it afterwards.
 */
package com.ralrarix.motorfans.h5.logic

import android.app.Activity
import android.graphics.Bitmap
import android.util.Pair
import android.webkit.WebView
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * description : 白屏检测器
 */

class WebWhiteChecker(@JvmField val activity: Activity, @JvmField val webView: WebView?, @JvmField val url: String?) {

    @JvmField
    var whiteCount = 0
    fun checkBitmapAsync(bitmap: Bitmap) {
        RxSchedulers.scheduleWorkerIo {//注意需要在子线程中处理
            // Reset so that a reused checker does not add to an earlier count.
            whiteCount = 0
            val pixelWidth: Int = bitmap.width//图片宽度
            val pixelHeight: Int = bitmap.height//图片高度
            for (widthIndex in 0 until pixelWidth) {
                for (heightIndex in 0 until pixelHeight) {
                    val pixelColor: Int = bitmap.getPixel(widthIndex, heightIndex)//图片像素值
                    // -0x1 is opaque white, ARGB 0xFFFFFFFF, so near-white pixels are not counted.
                    if (pixelColor == -0x1) {
                        whiteCount++
                    }
                }
            }

            if (whiteCount > 0) {
                // Example: 9,600 white pixels in a 100×100 bitmap give 96.
                val whiteRate: Float = whiteCount.toFloat() * 100 / pixelWidth / pixelHeight//图片中的白色占比
                val config = IConfigsHolder.sConfigs
                L.d("WebWhiteChecker", "white rate = $whiteRate, config = ${config.conf.whiteScreenRate}")
                // A missing or non-integer config value falls back to 95, and the rate must exceed
                // it strictly.
                if (whiteRate > (config.conf.whiteScreenRate?.toIntOrNull() ?: 95)) {
                    MotorLogManager.track("S_00000000000082",
                            Pair.create("apptype", "4001"),
                            Pair.create("url", url ?: ""),
                            Pair.create("rate", whiteRate.toString()))
                    hasWhiteScreen = true
                }
            }
            bitmap.recycle()
        }
    }

    fun startCheck() {
    }

    companion object {
        var hasWhiteScreen: Boolean = false
    }
}
