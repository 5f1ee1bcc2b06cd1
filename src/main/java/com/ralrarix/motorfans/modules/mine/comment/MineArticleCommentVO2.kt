/*
 * Wraps one MineCommentEntity as row data for a comment list. Every value is recomputed from the
 * entity on each read, except avatar and nickname, which come from IUserInfoHolder.userInfo.
 * Status values 1 and 3 control the state label's visibility, its colours and whether the row can
 * be deleted. Whichever target object is set supplies the thumbnail and the abnormal flag and
 * text.
 */
package com.ralrarix.motorfans.modules.mine.comment

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.mine.comment.bean.MineCommentEntity
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 我的评论列表项数据
 */

interface MineArticleCommentVO2 : DataSet.Data, ReactiveData<MineArticleCommentVO2>, FeedChunkVO {

    val avatar: String
    //用户昵称
    val nickName: String
    val content: String
    //展示评论的创建时间
    val createTimeTips: String
    val stateStr: String
    val isSecondHandMotor: Boolean
    val showState: Boolean
    val abnormalText: String
    @get:DrawableRes
    val stateTextBackgroundResId: Int
    @get:ColorRes
    val stateTextColorResId: Int
    val targetImg: String

    val isAbnormal: Boolean

    val isVideo:Boolean

    val imgInfo: ImageInfo?

    val realDate: MineCommentEntity

    val canDelete: Boolean

    /**
     * The default binding hands the row itself to the holder; the safe call ignores a null holder.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this as DataSet.Data)
    }

    class Impl(itemData: MineCommentEntity) : MineArticleCommentVO2 {

        val commentEntity = itemData

        override val avatar: String
            get() = IUserInfoHolder.userInfo.avatar

        override val nickName: String
            get() = IUserInfoHolder.userInfo.username

        override val content: String
            get() = commentEntity.content

        override val createTimeTips: String
            get() {
                // Formats createdate with the feed time handler and appends the literal 评论, so a
                // formatted time T becomes "T评论".
                return "${TimeFormatChain.getFeedTimeHandler().format(commentEntity.createdate)}评论"
            }

        override val stateStr: String
            get() = commentEntity.stateStr

        override val isSecondHandMotor: Boolean
            get() = "used_car" == commentEntity.type

        /**
         * Only status 1 or 3 shows the state label; any other status hides it.
         */
        override val showState: Boolean
            get() = commentEntity.status == 1 || commentEntity.status == 3

        override val abnormalText: String
            get() {

                // The checks run in order: a source reply wins over essay data, so when both are
                // set the reply's text is used, and a null stateForComment gives "". When neither
                // is set, a fixed placeholder is returned.
                return if (commentEntity.sourceReply != null) {
                    commentEntity.sourceReply?.stateForComment.orEmpty()
                } else if (commentEntity.essayData != null) {
                    EssayStatus.INSTANCE.getShowText(commentEntity.contentStatus)
                } else
                    "..."


            }

        override val stateTextBackgroundResId: Int
            @DrawableRes
            get() {
                // Status 3 gets its own background; status 1 and every other value share the same
                // one, so only 3 looks different.
                return when (commentEntity.status) {
                    1 -> R.drawable.shape_fef3ef_radius_2dp
                    3 -> R.drawable.shape_ff3c08_radius_2dp
                    else -> R.drawable.shape_fef3ef_radius_2dp
                }
            }

        override val stateTextColorResId: Int
            @ColorRes
            get() {
                // Follows the same rule as the background: only status 3 changes the text colour.
                return when (commentEntity.status) {
                    1 -> R.color.cff5924
                    3 -> R.color.cffffff
                    else -> R.color.cff5924
                }
            }

        override val targetImg: String
            get() {
                // The first non-null target wins, in this order. If that target has no image, the
                // result is "" and the code does not fall through to the next target. For example,
                // essay data without firstImg gives "" even when secondHandCarData has an image.
                return when {
                    commentEntity.essayData != null -> commentEntity.essayData?.firstImg?.imgUrl600
                            ?: ""
                    commentEntity.secondHandCarData != null -> commentEntity.secondHandCarData?.firstImg?.imgUrl600
                            ?: ""
                    commentEntity.sourceReply != null -> commentEntity.sourceReply?.firstImg?.imgUrl600
                            ?: ""
                    commentEntity.cyclingRouteData != null -> commentEntity.cyclingRouteData?.routeImg
                            ?: ""
                    commentEntity.motorPunchPointDTO != null -> commentEntity.motorPunchPointDTO?.punchPointImg
                            ?: ""
                    commentEntity.ridingActivityDTO != null -> commentEntity.ridingActivityDTO?.cover
                            ?: ""
                    commentEntity.refitListDTO != null -> commentEntity.refitListDTO?.images
                            ?: ""
                    else -> ""
                }
            }


        override val isAbnormal: Boolean
            get() {
                // Uses the same order as abnormalText, so the flag and its text describe the same
                // target; with neither a reply nor essay data it is false.
                return if (commentEntity.sourceReply != null) {
                    commentEntity.sourceReply?.isAbortNormal == true
                } else if (commentEntity.essayData != null) {
                    EssayStatus.INSTANCE.isAbnormal(commentEntity.contentStatus)
                } else
                    false
            }

        /**
         * Only essay data can mark a video; without essay data this is false.
         */
        override val isVideo: Boolean
            get() = commentEntity.essayData?.vodFlag == 1

        override val imgInfo: ImageInfo?
            get() = commentEntity.imageInfo

        override val realDate: MineCommentEntity
            get() = this.commentEntity


        /**
         * Passes the raw entity to the visitor, so callers can reach it without casting to Impl.
         */
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(commentEntity)
        }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; this class only stores it and
         * never reads it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MineArticleCommentVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MineArticleCommentVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * Status 1 rows cannot be deleted; every other status, including 3, can.
         */
        override val canDelete: Boolean
            get() = commentEntity.status != 1

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

    }
}
