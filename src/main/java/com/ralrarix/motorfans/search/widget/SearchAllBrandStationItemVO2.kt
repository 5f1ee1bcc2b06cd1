/*
 * Holds the data for one recommended-goods cell. Impl wraps a RecommendGoodsEntity and turns a
 * null name or thumbnail into an empty string. It also keeps a link to at most one reactive view
 * holder, and a private BaseObservable forwards its property changes to that holder.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.RecommendGoodsEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllBrandStationItemVO2 : DataSet.Data, ReactiveData<SearchAllBrandStationItemVO2> {
    val recommendGoods: RecommendGoodsEntity
    val goodsPic: String
    val goodsName: String

    /**
     * The data pushes itself into the holder; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val recommendGoods: RecommendGoodsEntity
    ) :
        SearchAllBrandStationItemVO2 {

        /**
         * Read from the entity on each access, so it is never cached here.
         */
        override val goodsName: String
            get() = recommendGoods.goodsName ?: ""

        override val goodsPic: String
            get() = recommendGoods.goodsThumb ?: ""

        private var reactiveVh: IReactiveViewHolder<SearchAllBrandStationItemVO2>? = null
        private val observable: BaseObservable = BaseObservable()

        init {
            // Any change raised on the observable is passed to the currently bound holder. A null
            // sender is replaced by the observable itself. If no holder is bound, the change is
            // dropped.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SearchAllBrandStationItemVO2>?) {
            // Replaces any previously bound holder; only one is held at a time.
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
