/*
 * Handles share-target choices from the more-options dialog for a small video. The QQ, WeChat,
 * WeChat friend and WeChat mini-program callbacks each pass the same arguments to
 * ZoneRankMineTaskManager.addZoneRankTask. The Sina and QQ Zone callbacks do nothing.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.common.ui.share.MoreDialog
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager

internal class VideoShareMoreAdapter(private val bean: SmallVideoDetailBean, private val manager: DetailCommonManager) : MoreDialog.MoreAdapter {
    override fun onSinaClick() = Unit

    override fun onQQClick() {
        // getOrNull(0) takes the first hoop's id, so a null or empty hoops list passes null
        // instead of throwing. The video id and the manager's disposableHelper are passed along
        // with it.
        ZoneRankMineTaskManager.addZoneRankTask(bean.hoops?.getOrNull(0)?.id,
                "3",
                bean.id,
                manager.disposableHelper)
    }

    override fun onQQZoneClick() = Unit

    override fun onWeChatClick() {
        ZoneRankMineTaskManager.addZoneRankTask(bean.hoops?.getOrNull(0)?.id,
                "3",
                bean.id,
                manager.disposableHelper)
    }

    override fun onWeChatFriendClick() {
        ZoneRankMineTaskManager.addZoneRankTask(bean.hoops?.getOrNull(0)?.id,
                "3",
                bean.id,
                manager.disposableHelper)
    }

    override fun onWechatMiniClick() {
        ZoneRankMineTaskManager.addZoneRankTask(bean.hoops?.getOrNull(0)?.id,
                "3",
                bean.id,
                manager.disposableHelper)
    }

}
