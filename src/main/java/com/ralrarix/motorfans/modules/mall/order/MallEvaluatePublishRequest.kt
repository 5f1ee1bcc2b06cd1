/*
 * Holds the fields of a product review waiting to be published, nearly all as nullable strings.
 * Two helper setters convert richer values: a boolean becomes the show flag, and a media content
 * bean becomes the reply media entry.
 */
package com.ralrarix.motorfans.modules.mall.order

import androidx.annotation.Keep
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.modules.mall.detail.bean.CommentGoodEntity

@Keep
class MallEvaluatePublishRequest {

    var skuIdStr: String? = null
    var skuId: String? = null
    var orderNum: String? = null
    var userId: String? = null
    var goodsId: String? = null
    var userShowFlag: String? = null
    var topFlag: String? = null
    var replyContent: String? = null
    var replyImg: String? = null
    var replyMedia: CommentGoodEntity.ReplyMediaInfo? = null
    var replyScore: String? = null
    var replyTime: String? = null

    /**
     * True becomes "1" and false becomes "0". This writes the same property as the String setter.
     */
    fun setUserShowFlag(showFlag: Boolean) {
        userShowFlag = if (showFlag) "1" else "0"
    }

    fun setVideoBean(contentBean: MediaContentBean) {
        val replyMediaInfo = CommentGoodEntity.ReplyMediaInfo()
        replyMediaInfo.coverUrl = contentBean.img
        replyMediaInfo.duration = contentBean.duration
        var vodType =  contentBean.vodType
        // vodType is split on "x". The first part goes to height and the last to width, so
        // "720x1280" gives height "720" and width "1280". A value without "x" puts the whole
        // string into both.
        replyMediaInfo.height = vodType.split("x").firstOrNull() ?: "0"
        replyMediaInfo.width = vodType.split("x").lastOrNull() ?: "0"
        replyMediaInfo.setMSize(contentBean.vodSize)
        replyMediaInfo.sourceVideoUrl = contentBean.link
        // This replaces any media entry set earlier.
        replyMedia = replyMediaInfo
    }
}
