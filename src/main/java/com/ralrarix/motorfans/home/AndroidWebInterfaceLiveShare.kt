/*
 * Parses a live-share JSON string from the page into a share object. If the share URL is empty, it
 * fills one in from the live id, then shows the live share bottom sheet on the hosting activity.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.live.v3.LiveV3Share
import com.ralrarix.motorfans.modules.live.v3.dialog.LiveShareV3BottomSheetDialog
import com.ralrarix.motorfans.util.JsonUtils

/**
 * 直播分享方法
 */
internal fun AndroidWebInterface.liveShare(jsonStr: String){
    try {
        // The cast throws if parsing yields null or another type. That lands in the catch below.
        val share = JsonUtils.complexJsonToObj(jsonStr, LiveV3Share::class.java) as LiveV3Share
        //获取不到shareUrl, 手动赋值
        if(share.shareUrl.isEmpty()){
            share.shareUrl = "https://wap.app.example/room/${share.liveId}?relationType=liveRoom"
            L.d(tag, "============= liveShare shareUrl手动赋值: ${share.shareUrl}")
        }
        // If the host has no activity, no dialog is shown.
        webBase.getAppCompatActivity()?.let { ac ->
            LiveShareV3BottomSheetDialog(ac, share).show()
        }
    }catch (e: Exception){
        // Any parse or display failure is only logged, and the page gets nothing back.
        L.d(tag, "============= liveShare: error!!")
    }
}
