/*
 * Turns the row position reported by the base sheet into an action. Positions 1 to 4 become a
 * platform for a link share that uses share's title, image and link. Any other position, which
 * from the base rows can only be 0 (海报), opens HaloShareV3Dialog with the same share.
 */
package com.ralrarix.motorfans.modules.live.v3.dialog

import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.modules.live.component.LiveShareBottomSheetDialog
import com.ralrarix.motorfans.modules.live.v3.LiveV3Share
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 直播间分享（H5 直播页）：海报打开 HaloShareV3Dialog，其余渠道分享直播间链接，标题、封面取自 share。
 */
class LiveShareV3BottomSheetDialog(
    private val activity: AppCompatActivity,
    private val share: LiveV3Share,
) : LiveShareBottomSheetDialog(activity) {

    init {
        // This listener runs after the base sheet has already dismissed itself, so the poster
        // dialog or the share opens over a closed sheet.
        setOnShareIndexClick { index ->
            val media = when (index) {
                1 -> SHARE_MEDIA.WEIXIN
                2 -> SHARE_MEDIA.WEIXIN_CIRCLE
                3 -> SHARE_MEDIA.QQ
                4 -> SHARE_MEDIA.QZONE
                else -> null
            }
            if (media == null) {
                HaloShareV3Dialog(activity, share).show()
            } else {
                ShareUtil.startShare(activity, media, share.title, share.title, share.image, share.shareUrl)
            }
        }
    }
}
