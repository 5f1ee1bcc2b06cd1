package com.ralrarix.motorfans.modules.mine.comment.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.ImageEntity
import com.ralrarix.motorfans.entity.base.ImageInfo

/**
 * One comment of the current user (or one the user praised), with the content it was made on:
 * a post ([essayData]), a used motor, a reply, a ride route, a clock-in point, a ride activity or
 * a refit case.
 */
@Keep
class MineCommentEntity {
    var id: String? = null
    /** The kind of content commented on, e.g. used_car. */
    var type: String = ""
    var content: String = ""
    /** When the comment was made, in ms. */
    var createdate: Long = 0
    /** 1 审核中, 3 审核不通过. */
    var status: Int = 0
    var stateStr: String = ""
    /** The review state of the content commented on. */
    var contentStatus: Int = 0
    var imageInfo: ImageInfo? = null
    var userId: String = ""
    var username: String = ""
    @get:JvmName("userVOValue")
    var userVO: AuthorEntity? = null
    /** 1 when praised. */
    var praise: Int = 0
    var praiseCount: Int? = null
    var repostid: String? = null
    var sourceid: String? = null
    /** The source kind, "koubei" for a koubei (口碑). */
    var sourceType: String? = null
    var brandName: String? = null
    var goodsCarName: String? = null
    var essayData: EssayData? = null
    var secondHandCarData: SecondHandCarData? = null
    var sourceReply: SourceReply? = null
    var cyclingRouteData: CyclingRouteData? = null
    var motorPunchPointDTO: MotorPunchPointDTO? = null
    var ridingActivityDTO: RidingActivityDTO? = null
    var refitListDTO: RefitListDTO? = null

    val isPraised: Boolean
        get() = praise == 1

    fun getUserVO(): AuthorEntity? = userVO

    fun sourceIsKouBei(): Boolean = "koubei" == sourceType

    @Keep
    class EssayData {
        var essayId: Long = 0
        /** The essay's content type, as DetailActivity2 takes it. */
        var type: String? = null
        var title: String? = null
        var content: String? = null
        var firstImg: ImageEntity? = null
        /** 1 for a video. */
        var vodFlag: Int = 0
        var hoopFlag: Int = 0
        var redPacketFlag: Int = 0
    }

    @Keep
    class SecondHandCarData {
        var secondHandCarId: Int? = null
        var title: String? = null
        var content: String? = null
        var firstImg: ImageEntity? = null
    }

    @Keep
    class SourceReply {
        var repostid: Int? = null
        var sourceid: String? = null
        /** The kind of content the replied comment belongs to; see [MineCommentEntity.type]. */
        var type: String = ""
        var username: String? = null
        var content: String? = null
        var imageInfo: ImageInfo? = null
        var firstImg: ImageEntity? = null
        /** Why the replied comment is not shown, if it is not. */
        var stateForComment: String? = null
        var isAbortNormal: Boolean = false
    }

    @Keep
    class CyclingRouteData {
        var title: String? = null
        var routeImg: String? = null
    }

    @Keep
    class MotorPunchPointDTO {
        var punchPointName: String? = null
        var punchPointImg: String? = null
    }

    @Keep
    class RidingActivityDTO {
        var activityName: String? = null
        var cover: String? = null
    }

    @Keep
    class RefitListDTO {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var images: String? = null
    }
}
