/*
 * Wraps a RecommendEntity as an observable list item. setToViewHolder hands the item to a holder,
 * and Impl keeps at most one bound reactive holder. Property changes fired on Impl's observable
 * reach that holder along with the item itself. They stop reaching it once unbindReactiveVh clears
 * it.
 */
package com.ralrarix.motorfans.search.main.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.entity.home.RecommendEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeSearchHotVO2 : DataSet.Data, ReactiveData<HomeSearchHotVO2> {
    var text: String
    var recommendEntity: RecommendEntity

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(recommendEntity: RecommendEntity) : HomeSearchHotVO2 {
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A null sender is replaced by the BaseObservable itself, so the holder always
                    // receives a non-null source.
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }
            })
        }
        private var reactiveViewHolder: IReactiveViewHolder<HomeSearchHotVO2>? = null
        override var recommendEntity: RecommendEntity = recommendEntity
        override var text: String

        init {
            // text is copied from subject only once, here, so assigning recommendEntity later
            // leaves text unchanged.
            text = this.recommendEntity.subject
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HomeSearchHotVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
