/*
 * Finds live or motion photos in a list of selected media on an IO coroutine. Each hit is
 * converted and reported on the main thread. When LiveVideoFinder.isViVo() is true, an image
 * matches if LiveVideoFinder.find returns a non-blank value for its file name. Otherwise the start
 * of each file is searched for motion-photo XMP markers. Items are checked one at a time in list
 * order, and the returned Job lets the caller cancel the scan.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.xiaomi.livephoto.MiLivePhotoTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LivePhotoScan {

    /** 在前 64KB 中查找 XMP 标记 */
    private fun hasLivePhotoMarker(context: Context, uri: Uri): Boolean {
        // Any exception while opening or reading the stream gives false, so an unreadable item
        // counts as not live.
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                val buf = ByteArray(65536)
                // Only the bytes from this single read call are searched, and that can be fewer
                // than the 64KB buffer.
                val n = input.read(buf)
                if (n <= 0) return@use false
                // ISO_8859_1 maps every byte to exactly one char, so any binary header converts
                // without decoding errors.
                val header = String(buf, 0, n, Charsets.ISO_8859_1)

                // 提取 XMP 段
                val xmpStart = header.indexOf("<x:xmpmeta")
                val xmpEnd = header.indexOf("</x:xmpmeta>")
                // 12 is the length of "</x:xmpmeta>", so the substring keeps the closing tag.
                // Without a complete block, the whole header is searched.
                val xmp = if (xmpStart >= 0 && xmpEnd > xmpStart) {
                    header.substring(xmpStart, xmpEnd + 12)
                } else {
                    header
                }

                //进行匹配
                xmp.contains(motionPhotoMarker) || xmp.contains(microVideoMarker)
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    private val motionPhotoMarker = "GCamera:MotionPhoto"
    private val microVideoMarker = "GCamera:MicroVideo"

    // ── google 与通用 ──
    private suspend fun searchCommon(
        context: Context,
        list: List<ISelectMediaVO>,
        hitCallBack: (ISelectMediaVO) -> Unit
    ) {
        list.forEach { d ->
            d.path.toUri().takeIf {
                uri -> hasLivePhotoMarker(context,uri)
            }?.let {
                // Conversion and the callback run on Main. A matching item that is not a
                // SelectImageVO is skipped.
                withContext(Dispatchers.Main){
                    if (d is SelectImageVO){
                        d.convertToGoogleLive()
                        hitCallBack(d)
                    }
                }
            }
        }
    }

    //小米
    private suspend fun searchXM(
        context: Context,
        list: List<ISelectMediaVO>,
        hitCallBack: (ISelectMediaVO) -> Unit
    ) {
        list.forEach { d ->
            d.path.toUri().takeIf {
                uri -> MiLivePhotoTools.isLivePhoto(context,uri)
            }?.let {
                withContext(Dispatchers.Main){
                    if (d is SelectImageVO){
                        d.convertToXM()
                        hitCallBack(d)
                    }
                }
            }
        }
    }

//vivo
   private suspend fun searchViVo(
        context: Context,
        list: List<ISelectMediaVO>,
        hitCallBack: (ISelectMediaVO) -> Unit
    ) {
        list.forEach {
            // The value returned by find is passed to convertToViVoLive only when it is not blank.
            if (it is SelectImageVO){
                it.getFileName().takeIf { fileName ->
                    fileName.isNotBlank()
                }?.let { fileName ->
                    LiveVideoFinder.find(context,fileName).takeIf {
                            v -> v.isNotBlank()
                    }?.let { v ->
                        withContext(Dispatchers.Main){
                            it.convertToViVoLive(v)
                            hitCallBack(it)
                        }
                    }
                }

            }
        }

    }

    fun scan(
        context: Context,
        dataList: List<ISelectMediaVO>,
        hitCallBack: (ISelectMediaVO) -> Unit
    ): Job {
        // A fresh scope is created on each call, so cancelling the returned Job is the only way to
        // stop this scan.
        return CoroutineScope(Dispatchers.IO).launch {
            if(LiveVideoFinder.isViVo()){
                searchViVo(context, dataList,hitCallBack)
            }else{
                searchCommon(context,dataList,hitCallBack)
            }
        }
    }
}
