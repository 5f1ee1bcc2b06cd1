/*
 * Wraps a list of recommendations as the hot-search block's VO and turns each one into an item VO
 * up front. The VO holds at most one reactive holder, which bindReactiveVh sets and
 * unbindReactiveVh clears. A private observable's callback forwards each property change to that
 * holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.hotscree

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.home.RecommendEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 热门搜索 VO
 *
 */
interface SearchHotListVO2 : DataSet.Data, ReactiveData<SearchHotListVO2>{
    /**
     * Impl always assigns a non-null list, which is empty when there are no recommendations.
     */
    val data: List<DataSet.Data>?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        (holder as IViewHolder<SearchHotListVO2>?)?.setData(this)
    }

    class Impl(recommends: List<RecommendEntity>) : SearchHotListVO2 {
        override val data: List<DataSet.Data>?
        var reactiveVh: IReactiveViewHolder<SearchHotListVO2>? = null

        /**
         * The callback forwards the sender, or this observable when the sender is null, together
         * with this Impl and the property id. When no holder is bound, the change is dropped.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        init {
            // Keeps the order of the recommendations, one item VO for each entry.
            data = mutableListOf<SearchHotListItemVO2>().apply {
                recommends.forEach { add(SearchHotListItemVO2.Impl(it)) }
            }
        }

        /**
         * Only one holder is kept, so binding another one replaces the previous holder.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<SearchHotListVO2>?) {
            reactiveVh = holder
        }


        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }


}
