/*
 * Describes one feed row for a comment the user wrote, as an interface plus Impl, which wraps a
 * MineCommentEntity and derives every display field from it on each read, with nothing cached.
 * Setting praised changes the wrapped entity's praise flag and count, then tells the bound
 * reactive view holder so the row can redraw. The holder is attached and detached through
 * bindReactiveVh and unbindReactiveVh. Several getters check the entity's related records in a
 * fixed order and use the first one that is present.
 */
package com.ralrarix.motorfans.modules.mine.praise

import androidx.annotation.DrawableRes
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.PraiseState
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.mine.comment.bean.MineCommentEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MinePraiseCommentVO2 : DataSet.Data, ReactiveData<MinePraiseCommentVO2>, FeedChunkVO {

    @PraiseState
    var praised: Int

    /**
     * Exposes the wrapped entity itself, so changes made through praised show up here too.
     */
    val realDate: MineCommentEntity

    /**
     * 发信者头像
     */
    val avatar: String

    val nickName: String

    /**
     * 能否删除
     */
    val canDelete: Boolean

    /**
     * 是否显示改行是否显示状态提示
     */
    val showState: Boolean

    val stateStr: String

    val content: String

    val createTimeTips: String

    val stateTextBackgroundResId: Int

    val stateTextColorResId: Int

    /**
     * 异常文本
     */
    val abnormalText: String

    /**
     * 是否是异常状态
     */
    val isAbnormal: Boolean

    /**
     * 目标内容图片
     */
    val targetImg: String

    /**
     * 是否是视频评论
     */
    val isVideo: Boolean

    val praiseCountStr: String

    @get:DrawableRes
    val praiseIcon: Int

    val imageInfo: ImageInfo?

    val replyImageInfo: ImageInfo?

    /**
     * 是否是二手摩托车评论
     */
    val isSecondHandMotor: Boolean

    /**
     * Passes this row to the holder unchanged; a null holder does nothing.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(@JvmField val itemData: MineCommentEntity) : MinePraiseCommentVO2 {

        /**
         * Holds the holder set by bindReactiveVh; it is null until bound and after unbind, and
         * then praise changes notify nobody.
         */
        @JvmField
        var reactiveViewHolder: IReactiveViewHolder<MinePraiseCommentVO2>? = null

        /**
         * Passes the raw entity to the visitor, not this view-model.
         */
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(itemData)
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<MinePraiseCommentVO2>?) {
            reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override val avatar: String
            get() {
                // Falls back to an empty string when the user record or its image is missing.
                return itemData.userVO?.autherimg?:""
            }

        override val nickName: String
            get() {
                return itemData.username
            }

        override val canDelete: Boolean
            get() {
                // Only status 1 blocks deletion; every other status, including 3, allows it.
                return itemData.status != 1
            }

        override val showState: Boolean
            get() {
                // A state label shows only for status 1 or 3, the same two values that get their
                // own styles below.
                return itemData.status == 1 || itemData.status == 3
            }

        override val stateStr: String
            get() {
                return itemData.stateStr
            }

        override val content: String
            get() {
                return itemData.content
            }

        override val createTimeTips: String
            get() {
                // Appends a fixed suffix to the feed-style formatted creation time.
                return TimeFormatChain.getFeedTimeHandler().format(itemData.createdate)+"评论"
            }

        override val stateTextBackgroundResId: Int
            get() {
                // Statuses other than 3 share the first background, so only status 3 looks
                // different.
                return when (itemData.status) {
                    1 -> com.zennerel.emotofine.R.drawable.shape_fef3ef_radius_2dp
                    3 -> com.zennerel.emotofine.R.drawable.shape_ff3c08_radius_2dp
                    else -> com.zennerel.emotofine.R.drawable.shape_fef3ef_radius_2dp
                }
            }

        override val stateTextColorResId: Int
            get() {
                return when (itemData.status) {
                    1 -> com.zennerel.emotofine.R.color.cff5924
                    3 -> com.zennerel.emotofine.R.color.cffffff
                    else -> com.zennerel.emotofine.R.color.cff5924
                }
            }

        override var praised: Int
            get() {
                return itemData.praise
            }
            set(praised) {
                // Writes the new flag to the entity first, so praised and praiseIcon return it
                // right away.
                itemData.praise = praised
                // a missing or negative count is treated as zero before adjusting
                val value = itemData.praiseCount?.takeIf {
                    it > -1
                } ?: 0
                // Any value other than 1 counts as removing the praise, so a stored count of 5
                // becomes 6 or 4.
                if (praised == 1) {
                    itemData.praiseCount = value + 1
                } else {
                    itemData.praiseCount = value - 1
                }
                // Only rows that are currently bound get notified; an unbound row shows the change
                // the next time it is bound.
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
            }

        override val realDate: MineCommentEntity
            get() {
                return itemData
            }

        /**
         * 异常文本
         */
        override val abnormalText: String
            get() {
                // A source reply takes priority over essay data; with neither present the text is
                // empty.
                return if (itemData.sourceReply != null) itemData.sourceReply?.stateForComment?:""
                else if (itemData.essayData != null) EssayStatus.INSTANCE.getShowText(itemData.contentStatus)
                else ""
            }

        /**
         * 目标内容图片
         */
        override val targetImg: String
            get() {
                // The order is essay, second-hand car, source reply, then refit list; the first
                // record present wins, even if its image is missing.
                return if (itemData.essayData != null) {
                    itemData.essayData?.firstImg?.imgUrl600 ?: ""
                } else if(itemData.secondHandCarData != null){
                    itemData.secondHandCarData?.firstImg?.imgUrl600 ?: ""
                }else if ( itemData.sourceReply != null) {
                    itemData.sourceReply?.firstImg?.imgUrl600 ?: ""
                }else if(itemData.refitListDTO != null){
                    // Uses the refit list's images value directly rather than a first image URL.
                    itemData.refitListDTO?.images?:""
                } else {
                    ""
                }
            }

        override val praiseCountStr: String
            get() {
                // Counts of zero, below zero or null show the fixed label instead of a number, so
                // a count of 1 shows "1".
                return itemData.praiseCount?.takeIf {
                    it > 0
                }?.toString() ?: "点赞"
            }

        override val praiseIcon: Int
            get() {
                // Reads praised through its getter, so the icon follows the entity's current flag.
                return if (praised == 1) R.drawable.footbar_zan_pre else R.drawable.footbar_zan
            }

        override val imageInfo: ImageInfo?
            get() {
                return itemData.imageInfo
            }

        override val isAbnormal: Boolean
            get() {
                // Uses the same priority as abnormalText, so the flag and the text come from the
                // same source.
                return if (itemData.sourceReply != null) itemData.sourceReply?.isAbortNormal == true
                else if (itemData.essayData != null) EssayStatus.INSTANCE.isAbnormal(itemData.contentStatus)
                else false
            }

        override val isVideo: Boolean
            get() {
                // False whenever essay data is absent.
                return itemData.essayData?.vodFlag == 1
            }

        override val replyImageInfo: ImageInfo?
            get() {
                return itemData.sourceReply?.imageInfo
            }

        override val isSecondHandMotor: Boolean
            get() {
                // Compares the entity's type string exactly; any other value, including differing
                // case, gives false.
                return itemData.type == "used_car"
            }


    }
}
