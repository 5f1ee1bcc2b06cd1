/*
 * Parses a live-room share payload and shows it in the live share bottom sheet. If the payload has
 * no share URL, one is built from liveId first.
 */
package com.ralrarix.motorfans.home

import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.live.v3.LiveV3Share
import com.ralrarix.motorfans.modules.live.v3.dialog.LiveShareV3BottomSheetDialog
import com.ralrarix.motorfans.util.JsonUtils

// 直播分享
internal fun AndroidWebInterface.shareLive(jsonStr: String) {
    // Any exception from parsing, URL building or showing the dialog is caught here and only
    // logged.
    try {
        val shareBean: LiveV3Share = JsonUtils.complexJsonToObj(jsonStr, LiveV3Share::class.java)
        if (shareBean.shareUrl.isEmpty()) {
            // shareUrl手动赋值
            shareBean.shareUrl = "https://wap.shop.example/room/${shareBean.liveId}?relationType=liveRoom"
            L.d(tag, "============= liveShare shareUrl手动赋值: ${shareBean.shareUrl}")

        }
        // With no AppCompatActivity to host the dialog, the function returns after the URL fill-in
        // and shows nothing.
        val activity: AppCompatActivity? = webBase.getAppCompatActivity()
        activity ?: return

        LiveShareV3BottomSheetDialog(activity, shareBean).show()
    } catch (e: Exception) {
        L.d(tag, "============= liveShare: error!!")
    }

}
