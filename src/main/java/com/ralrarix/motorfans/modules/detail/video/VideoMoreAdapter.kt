/*
 * Handles share channel clicks on a small video sheet. QQ and the three WeChat channels each add a
 * zone rank task of type "8" for the video's hoop through the manager's disposable helper, while
 * QQ Zone and Sina do nothing.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.common.ui.share.MoreDialog
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager

class VideoMoreAdapter(
        private val bean: SmallVideoDetailBean,
        private val manager: DetailCommonManager
) : MoreDialog.MoreAdapter {

    override fun onWeChatClick() {
        // Nothing is reported when config is null; inside apply, hoopId is read from config.
        bean.config?.apply {
            // The video id is passed as a string built by concatenation.
            ZoneRankMineTaskManager.addZoneRankTask(hoopId, "8", "" + bean.id, manager.disposableHelper)
        }
    }

    override fun onWeChatFriendClick() {
        bean.config?.apply {
            ZoneRankMineTaskManager.addZoneRankTask(hoopId, "8", "" + bean.id, manager.disposableHelper)
        }
    }

    override fun onWechatMiniClick() {
        bean.config?.apply {
            ZoneRankMineTaskManager.addZoneRankTask(hoopId, "8", "" + bean.id, manager.disposableHelper)
        }
    }

    override fun onQQClick() {
        bean.config?.apply {
            ZoneRankMineTaskManager.addZoneRankTask(hoopId, "8", "" + bean.id, manager.disposableHelper)
        }
    }

    override fun onQQZoneClick() {
    }

    override fun onSinaClick() {
    }
}
