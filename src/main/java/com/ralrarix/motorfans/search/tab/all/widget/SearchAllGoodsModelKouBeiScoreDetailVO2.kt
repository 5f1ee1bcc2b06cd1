/*
 * Defines the read-only score row model, made of a name and a score string, which binds itself to
 * whatever holder setToViewHolder receives. Impl keeps an optional reactive holder that is
 * attached by bindReactiveVh and cleared by unbindReactiveVh. It forwards property-change events
 * from its private observable to that holder.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * description:评分子项VO
 */
interface SearchAllGoodsModelKouBeiScoreDetailVO2 : DataSet.Data,
    ReactiveData<SearchAllGoodsModelKouBeiScoreDetailVO2> {

    val name: String
    val scoreKey: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl (
        override val name: String,
        override val scoreKey: String
    ): SearchAllGoodsModelKouBeiScoreDetailVO2{

        /**
         * Each change is passed on with this Impl as the data. When the sender is null the
         * observable itself is reported, and with no bound holder the event is dropped.
         */
        private val observable:BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val viewHolder = reactiveViewHolder
                    viewHolder?.onPropertyChanged(sender?:this@apply, this@Impl, propertyId)
                }

            })
        }

        var reactiveViewHolder: IReactiveViewHolder<SearchAllGoodsModelKouBeiScoreDetailVO2>? = null
        override fun bindReactiveVh(
            reactiveVh: IReactiveViewHolder<SearchAllGoodsModelKouBeiScoreDetailVO2>?
        ) {
            reactiveViewHolder = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

}
