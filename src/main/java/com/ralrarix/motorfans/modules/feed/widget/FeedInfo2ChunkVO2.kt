/*
 * Wraps an IndexDTO for the info bar: the original flag, the relative time, and the comment and
 * praise labels. Impl keeps a private BaseObservable whose callback forwards each change to the
 * reactive holder set by bindReactiveVh. After unbindReactiveVh, changes are no longer forwarded.
 * Praise state lives in the bean: setHasPraise writes praise and praisecnt and then notifies.
 * hasPraise and praiseCount read the bean back, so the holder's rebind shows the new values.
 * syncEssayPraise applies a praise change keyed by id to the matching item only.
 */
package com.ralrarix.motorfans.modules.feed.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import kotlin.math.max

interface FeedInfo2ChunkVO2 : DataSet.Data, ReactiveData<FeedInfo2ChunkVO2>,
    FeedChunkVO {

    fun syncEssayPraise(id: Int, praise: Int)

    val isOriginal: Boolean

    val timeInfo: CharSequence

    val commentCount: Int

    val commentInfo: CharSequence

    val hasPraise: Boolean

    fun setHasPraise(boolean: Boolean)

    val praiseCount: Int

    val praiseInfo: CharSequence

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val bean: IndexDTO) : FeedInfo2ChunkVO2 {

        private val observable = BaseObservable()

        private var reactiveViewHolder: IReactiveViewHolder<FeedInfo2ChunkVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // If the callback receives no observable, the item's own observable is passed
                    // instead. If no holder is bound, the change is dropped.
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@Impl.observable,
                        this@Impl, i)
                }
            })
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<FeedInfo2ChunkVO2>?) {
            reactiveViewHolder = holder
        }

        /**
         * Only the exact string "1" counts as original; any other value, null included, gives
         * false.
         */
        private val original: Boolean = bean.isOriginal == "1"

        override val isOriginal: Boolean
            get() = original

        override fun syncEssayPraise(id: Int, praise: Int) {
            // Calls for other ids are ignored. A praise value of 1 means praised, and any other
            // value means not praised.
            if (id == bean.id) {
                setHasPraise(praise == 1)
            }
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        //relative time info
        override val timeInfo: CharSequence =
            TimeFormatChain.getFeedTimeHandler().format(bean.dateline * 1000)

        override val commentCount: Int
            get() = bean.replycnt

        override val commentInfo: CharSequence
            get() {
                val cnt = commentCount
                // Zero comments shows a fixed label instead of a number; any other count is
                // formatted by Transformation.getViewCount.
                return if (cnt == 0) "评论" else Transformation.getViewCount(cnt)
            }

        // last praise state applied through setHasPraise
        private var praised: Boolean = bean.praise == 1

        override val hasPraise: Boolean
            get() = bean.praise == 1

        override fun setHasPraise(boolean: Boolean) {
            // Repeated calls with the same value do nothing. For example, with praisecnt 7,
            // setHasPraise(true) makes it 8, and a second identical call leaves it at 8.
            if (praised == boolean) return

            praised = boolean

            if (boolean) {
                bean.apply {
                    praise = 1
                    praisecnt += 1
                }
            } else {
                bean.apply {
                    praise = 0
                    // The count never goes below zero: un-praising with praisecnt 0 leaves it at
                    // 0.
                    praisecnt = max(0, praisecnt - 1)
                }
            }

            // This notification goes through the callback registered in init to the bound holder's
            // onPropertyChanged, which rebinds the item.
            observable.notifyPropertyChanged(2)
        }

        override val praiseCount: Int
            get() = bean.praisecnt

        override val praiseInfo: CharSequence
            get() {
                val p = praiseCount
                // Zero or a negative count shows a fixed label; positive counts are formatted by
                // Transformation.getViewCount.
                return if (p <= 0) "点赞" else Transformation.getViewCount(p)
            }

    }
}
