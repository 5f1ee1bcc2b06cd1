/*
 * Holds the data behind the score card: an optional score record, a check for when that score
 * counts as empty, and a way to hand itself to a holder. Impl relays property-change events from
 * its own observable to whichever reactive holder is currently bound.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.dto.search.result.GoodScoreVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllGoodsModelKouBeiVO2 : DataSet.Data, ReactiveData<SearchAllGoodsModelKouBeiVO2> {

    val goodScore: GoodScoreVO?

    val isScoreEmpty: Boolean

    /**
     * Pushes this item into the holder given; a null holder is ignored.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(
            override val goodScore: GoodScoreVO?
    ) : SearchAllGoodsModelKouBeiVO2 {

        private val observable: BaseObservable

        init {
            val baseObservable = BaseObservable()
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: baseObservable, this@Impl, propertyId)
                }
            })

            observable = baseObservable
        }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, property
         * changes are dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<SearchAllGoodsModelKouBeiVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<SearchAllGoodsModelKouBeiVO2>?) {
            reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * True when goodScore is null, or when totalNums is exactly 0 and totalScore equals the
         * fixed string below; a null totalNums makes it false.
         */
        override val isScoreEmpty: Boolean
            get() = if (goodScore != null) {
                goodScore.totalNums?.takeIf {
                    it == 0
                } != null && "8.0".equals(goodScore.totalScore)

            } else true
    }
}
