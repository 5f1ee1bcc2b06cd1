/*
 * Models a large-video feed card from an IndexDTO, without a playing flag or video URL. The nested
 * PGC model is built only when isVideoType is set. Impl derives the cover, formatted duration and
 * orientation once at construction. The nested model's property changes go to whichever view
 * holder was last bound through bindReactiveVh, and are dropped after unbindReactiveVh or before
 * any bind.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.graphics.Point

import androidx.databinding.Observable

import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2
import com.ralrarix.motorfans.modules.video.VideoResolutionHelper

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedBigVideoChunkVO2 : ReactiveData<FeedBigVideoChunkVO2>, DataSet.Data, FeedChunkVO {

    fun parseResolution(): Point
    fun getPgcVideoVO2(): PGCVideoVO2?
    fun isWideVideoInPortrait(): Boolean

    fun getImgCover(): String
    fun getVideoDuration(): String
    fun getType(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(val bean: IndexDTO) : FeedBigVideoChunkVO2 {
        /**
         * True when width is at least height, e.g. 1280x720 gives true and 720x1280 false;
         * computed once, so later changes to vodType are not seen.
         */
        private val isWideVideoInPortrait = parseResolution().let { it.x >= it.y }

        private val imgCover = bean.getFirstImageUrl() ?: ""
        /**
         * A null-safe parse: empty or non-numeric durations become 0 before formatting instead of
         * throwing.
         */
        private val videoDuration: String = CommonUtil.parseDuration(bean.duration.toLongOrNull() ?: 0)

        /**
         * Property changes of the nested model are forwarded to the bound view holder with this
         * chunk as the data; a null observable from the callback is replaced by the nested one.
         */
        private val pgcVideoVO2 = if (bean.isVideoType) {
            PGCVideoVO2.Impl(bean).also {
                it.observable.addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(observable: Observable?, i: Int) {
                            reactiveVh?.onPropertyChanged(
                                observable ?: it.observable, this@Impl, i
                            )
                        }
                    }
                )
            }
        } else null

        override fun parseResolution(): Point =
            VideoResolutionHelper.parseResolution(bean.vodType, 0)

        override fun getPgcVideoVO2() = pgcVideoVO2

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            // Exposes the raw bean to the visitor for fields this chunk does not wrap.
            visitor.visit(bean)
        }

        override fun getImgCover(): String {
            return imgCover
        }

        override fun isWideVideoInPortrait(): Boolean {
            return isWideVideoInPortrait
        }

        override fun getVideoDuration(): String {
            return videoDuration
        }

        /**
         * Impl2 returns "1" here; this is the only difference between the two classes.
         */
        override fun getType(): String = "0"

        //  =============================  reactive  =============================
        private var reactiveVh: IReactiveViewHolder<FeedBigVideoChunkVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<FeedBigVideoChunkVO2>?) {
            this.reactiveVh = reactiveVh
        }

        /**
         * After this call, nested-model changes are no longer forwarded.
         */
        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

    class Impl2(val beans: IndexDTO) : Impl(beans) {
        override fun getType(): String = "1"
    }
}
