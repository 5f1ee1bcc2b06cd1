package com.ralrarix.motorfans.edit.api.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import java.io.Serializable

/**
 * A post of the user's that an article can link to as a card: its title, cover, author and counts.
 */
@Keep
class RichPublishArticleBean : Serializable {
    var id: Int? = 0
    var title: String? = null
    var author: String? = null
    var viewNum: String? = null
    var replycnt: String? = null
    /** The cover shown on the card; taken from the first media when the post has one. */
    var image: String? = null
    var mediaInfo: List<ContentBean>? = null
    /** "1" when the post is shown as a card. */
    var cardEassyFlag: String = ""
}
