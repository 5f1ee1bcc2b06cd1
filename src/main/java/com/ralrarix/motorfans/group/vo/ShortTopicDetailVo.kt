package com.ralrarix.motorfans.group.vo

import androidx.annotation.Keep
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

/**
 * A short topic (话题) as its page shows it: title, intro, images, the content it links to, its view and
 * follower counts, and whether the user follows it.
 */
@Keep
class ShortTopicDetailVo {
    var id: String? = null
    var title: String? = null
    @JvmField
    var intro: String? = null
    var logo: String? = null
    var background: String? = null
    var headerIcon: String? = null
    var headerTitle: String? = null
    /** The content the topic links to (a motor, an activity ...). */
    @JvmField
    var link: List<@JvmSuppressWildcards ContentBean>? = null
    /** The topic's pictures or video. */
    var mediaInfo: List<ContentBean>? = null
    /** "1" when the user follows the topic. */
    var followStatus: String? = null
    /** How many have viewed and followed the topic. */
    var view: Int = 0
    var fans: Int = 0

    fun hasFollowed(): Boolean = "1" == followStatus
}
