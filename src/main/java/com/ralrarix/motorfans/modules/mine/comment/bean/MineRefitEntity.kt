package com.ralrarix.motorfans.modules.mine.comment.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.ImageInfo

/**
 * A refit case (改装) the current user praised, with its author and counts.
 */
@Keep
class MineRefitEntity {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    /** When the case was published, in ms. */
    var createTime: Long = 0
    var userInfo: AuthorEntity? = null
    var imageInfoList: List<ImageInfo>? = null
    /** 1 when praised. */
    var praise: Int = 0
    var praisecnt: Int = 0
    var replycnt: Int = 0

    val isPraised: Boolean
        get() = praise == 1

    /** The first image, shown as the cover. */
    fun getImages(): ImageInfo? = imageInfoList?.firstOrNull()

    /** Moves the praise count with [praise], once it has been set to the new state. */
    fun setPraiseCnt() {
        praisecnt = if (isPraised) praisecnt + 1 else maxOf(praisecnt - 1, 0)
    }
}
