/*
 * Models a feed card showing one large video from an IndexDTO and lets a bound view holder react
 * to its changes. Impl computes the cover, formatted duration and orientation once at
 * construction. For video beans it wraps the bean in a PGCVideoVO2 whose property changes are
 * relayed to the view holder, and it reports playing-state changes itself. The view holder must
 * call bindReactiveVh to receive these relays; before that call and after unbindReactiveVh,
 * changes are dropped. Impl2 differs only in the type string it reports.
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

/**
 * 描述: 大图视频
 */
interface FeedBigVideo1ChunkVO2 : ReactiveData<FeedBigVideo1ChunkVO2>, DataSet.Data, FeedChunkVO {

    fun parseResolution(): Point
    fun getPgcVideoVO2(): PGCVideoVO2?
    fun isWideVideoInPortrait(): Boolean

    fun getImgCover(): String
    fun getVideoDuration(): String
    fun getVideoUrl(): String
    fun getType(): String
    var playing: Boolean

    /**
     * Hands this item to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(val bean: IndexDTO) : FeedBigVideo1ChunkVO2 {
        /**
         * True when width is at least height, e.g. 1920x1080 or 720x720 gives true and 720x1280
         * false; cached once, so it does not follow later changes to the bean's vodType.
         */
        private val isWideVideoInPortrait = parseResolution().let { it.x >= it.y }

        private val imgCover = bean.getFirstImageUrl() ?: ""
        /**
         * A missing or non-numeric duration falls back to 0 before formatting, so "abc" is
         * formatted as 0 instead of throwing.
         */
        private val videoDuration: String = CommonUtil.parseDuration(bean.duration.toLongOrNull() ?: 0)

        /**
         * Only beans flagged as video by either property get a nested PGC model; its property
         * changes reach the bound view holder with this chunk as the data, using the nested
         * observable when the callback passes null.
         */
        private val pgcVideoVO2 = if (bean.isVideoType || bean.isVideo) {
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
            // Passes the raw bean to the visitor so callers can read fields this chunk does not
            // expose.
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

        override fun getVideoUrl(): String {
            return bean.jumpType
        }

        /**
         * Impl reports "0" and Impl2 reports "1"; nothing else differs between them.
         */
        override fun getType(): String = "0"

        //  =============================  reactive  =============================
        private var reactiveVh: IReactiveViewHolder<FeedBigVideo1ChunkVO2>? = null

        /**
         * Set by the view holder; while null, relayed changes and playing updates go nowhere.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<FeedBigVideo1ChunkVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        //  =============================  playing  =============================
        override var playing = false
            set(value) {
                // The view holder is notified on every assignment, even when the value does not
                // change.
                field = value
                // property id reported to the view holder for a change of the playing state
                reactiveVh?.onPropertyChanged(null, this, 1001)
            }
    }

    class Impl2(val beans: IndexDTO) : Impl(beans) {
        override fun getType(): String {
            return "1"
        }
    }
}
