/*
 * Joins a lucky bag by showing a share bottom sheet. Picking a target other than index 0 maps the
 * index to a share platform. It then builds a link, title, cover image and description from the
 * current live info and starts the share from an activity context.
 */
package com.ralrarix.motorfans.modules.live.gift.join

import android.content.Context
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.component.LiveShareBottomSheetDialog
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareBagJoin(val context: Context) : ILuckyBagJoin {

    override fun onDestroy() {

    }

    override fun handler(function: (() -> Unit)?) {
        L.d("live-info", "触发分享参与福袋的逻辑")
        val liveSheetDialog = LiveShareBottomSheetDialog(context)
        liveSheetDialog.setOnShareIndexClick { index ->
            // index 0 does not share
            if (index != 0) {
                val shareMedia: SHARE_MEDIA
                // Indexes 1 to 3 map directly; any other nonzero index, such as 4 or 7, falls
                // through to QZONE.
                when (index) {
                    1 -> shareMedia = SHARE_MEDIA.WEIXIN
                    2 -> shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE
                    3 -> shareMedia = SHARE_MEDIA.QQ
                    else -> shareMedia = SHARE_MEDIA.QZONE
                }

                // Any exception while building or starting the share is logged, so it does not
                // escape the click listener.
                try {
                    val currentLiveInfo = ILiveInfoHolder.getCurrentLiveInfo()
                    // With no current live info, the click does nothing beyond closing over the
                    // chosen platform.
                    if (currentLiveInfo != null) {
                        val shopInfoVo = currentLiveInfo.shopInfoVo
                        // A null shop makes the template insert the text "null" as shopId.
                        val newUrl = "https://m.live-share.example/live-room?shopId=${shopInfoVo?.shopId}&uid=${currentLiveInfo.roomOwnerId}"
                        val title = currentLiveInfo.title
                        // An empty or null cover falls back to the shop logo, which may itself be
                        // null.
                        val uri = if (!currentLiveInfo.coverUrl.isNullOrEmpty()
                        ) currentLiveInfo.coverUrl
                        else shopInfoVo?.shopLogo

                        // A null shop gives the description "null正在直播".
                        val desc = "${shopInfoVo?.shopName}正在直播"

                        val activityContext = ApplicationContext.getActivityContext(liveSheetDialog.context)
                        // Sharing is skipped if no activity can be resolved from the dialog's
                        // context.
                        if (null != activityContext){
                            ShareUtil.startShare(activityContext, shareMedia, title, desc, uri, newUrl)
                        }
                    }
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }

        liveSheetDialog.show()
    }

}
