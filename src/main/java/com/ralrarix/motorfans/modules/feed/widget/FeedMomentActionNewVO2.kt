/*
 * Defines the view object behind the moment action row. It derives view-count and praise labels
 * from an IndexDTO and can change the praise state in place. Impl holds a BaseObservable whose
 * callback forwards each notification to whichever IReactiveViewHolder is bound, so
 * updatePraiseStatus leads straight to a rebind of the visible row.
 */
package com.ralrarix.motorfans.modules.feed.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.base.PraiseState
import com.ralrarix.motorfans.util.Transformation
import kotlin.math.max
import osp.leobert.android.pandora.rv.DataSet.Data
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedMomentActionNewVO2 : Data, ReactiveData<FeedMomentActionNewVO2> {

    val indexDTO: IndexDTO

    fun updatePraiseStatus(@PraiseState praise: Int)

    override fun setToViewHolder(holder: IViewHolder<Data>?) {
        holder?.setData(this)
    }

    val reviewStr: String

    val praiseStr: String

    val praise: Int

    class Impl(override val indexDTO: IndexDTO) : FeedMomentActionNewVO2 {

        /**
         * Computed once at construction, so later changes to viewcnt are not reflected.
         */
        override val reviewStr: String = Transformation.getViewCount(this.indexDTO.viewcnt) + "浏览"
        private val observable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<FeedMomentActionNewVO2>? = null

        init {
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // With no view holder bound, the notification is dropped; a null observable is
                    // replaced by this VO's own.
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })
        }

        override val praiseStr: String
            get() = if (indexDTO.praisecnt > 0)
                Transformation.useKunitIfOverThousand(indexDTO.praisecnt)
            else "点赞"

        override val praise: Int
            get() = indexDTO.praise

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FeedMomentActionNewVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun updatePraiseStatus(@PraiseState praise: Int) {
            // Setting the same state returns without touching the count or notifying.
            if (this.praise == praise) {
                return
            }

            indexDTO.praise = praise
            // Going from 0 to 1 raises the count, say from 5 to 6; going from 1 to 0 lowers it but
            // never below zero, so a count of 0 stays 0. Any other value changes praise but leaves
            // the count alone.
            if (praise == 1) {
                indexDTO.praisecnt++
            } else if (praise == 0) {
                indexDTO.praisecnt = max(0, indexDTO.praisecnt - 1)
            }

            // binding id of the praise property
            observable.notifyPropertyChanged(2)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
