/*
 * Models one score comment as a list row that the feed widgets render chunk by chunk. Impl builds
 * a fresh chunk object from the same ScoreCommentItemBean on every getter call, and picks image or
 * video by the bean's video flag. Impl also holds the reactive view holder between bind and
 * unbind. It hands the bean to visitors and to CtrDataHandlers. Impl2 swaps in a different action
 * chunk.
 */
package com.ralrarix.motorfans.cars.vovh

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkVO2

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ScoreDisplayItemVO2 : DataSet.Data, ReactiveData<ScoreDisplayItemVO2>, FeedChunkVO {
    val wrapperAuthorInnerClick: Boolean

    val itemDto: ScoreCommentItemBean

    fun getMomentId():String

    fun getAuthorBarChunk(): ScoreItemAuthorVO2?

    fun getImageChunk(): FeedImageChunkVO2?

    fun getVideoChunk(): FeedBigVideoChunkVO2?

    fun getActionChunk(): FeedMomentActionVO2?

    fun getCreateTime(): ScoreItemTimeVO2?

    fun getFollowCommentChunk(): FollowCommentChunkVO2?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * The constructor flags feed only the author-bar chunk; authorBarEnabled is private and is
     * read nowhere else.
     */
    open class Impl(var dto: ScoreCommentItemBean,
                    var authorBarVisible:Boolean=false,
                    override var wrapperAuthorInnerClick: Boolean = true,
                    private val authorBarEnabled:Boolean = true): ScoreDisplayItemVO2, CtrConvert2 {

        override fun getMomentId(): String {
            return "${dto.id}"
        }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; nothing in this class reads it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<ScoreDisplayItemVO2>? = null

        override val itemDto: ScoreCommentItemBean
            get() = dto

        /**
         * Never null in Impl, despite the nullable interface type; each call builds a new author
         * VO from the three constructor flags.
         */
        override fun getAuthorBarChunk(): ScoreItemAuthorVO2 {
            return ScoreItemAuthorVO2.Impl(dto,authorBarVisible,wrapperAuthorInnerClick,authorBarEnabled)
        }

        /**
         * For a given dto, exactly one of the image and video getters returns non-null, chosen by
         * isVideoInfo; a video entry, for example, gives null here.
         */
        override fun getImageChunk(): FeedImageChunkVO2? {
            return if (!dto.isVideoInfo){
                FeedImageChunkVO2.Impl(dto)
            }else{
                null
            }
        }

        override fun getVideoChunk(): FeedBigVideoChunkVO2? {
            return if (dto.isVideoInfo){
                FeedBigVideoChunkVO2.Impl(dto)
            }else{
                null
            }
        }

        override fun getCreateTime(): ScoreItemTimeVO2? {
            return ScoreItemTimeVO2.Impl(dto)
        }

        override fun getActionChunk(): FeedMomentActionVO2? {
            return FeedMomentActionVO2.Impl(dto)
        }

        /**
         * The follow-comment chunk exists only when the bean carries a carScoreFollowVO.
         */
        override fun getFollowCommentChunk(): FollowCommentChunkVO2? {
            return if (dto.carScoreFollowVO!=null) {
                FollowCommentChunkVO2.Impl(dto)
            }else{
                null
            }
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(dto)
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ScoreDisplayItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(ScoreCommentItemBean::class.java, dto)
        }
    }

    /**
     * showAuthorView1 is passed as Impl's authorBarEnabled, so it sets the author chunk's enabled
     * flag, not its visibility.
     */
    class Impl2(dto1: ScoreCommentItemBean,
                authorBarVisible:Boolean=false,
                wrapperAuthorInnerClick: Boolean = true,
                var showAuthorView1:Boolean = true,
                var showActionChunk:Boolean = false): Impl(dto1,authorBarVisible,wrapperAuthorInnerClick,showAuthorView1){
        /**
         * Replaces the action chunk with the Impl3 variant and passes the showActionChunk flag
         * (default false) as read at call time.
         */
        override fun getActionChunk(): FeedMomentActionVO2 {
            return FeedMomentActionVO2.Impl3(dto,showActionChunk)
        }
    }
}
