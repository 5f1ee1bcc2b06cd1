/*
 * Wraps a mall item so it can reach its hot-search row holder. setToViewHolder casts the object to
 * this type and hands it to the holder. Impl forwards any property change raised on its private
 * BaseObservable to whichever reactive holder is bound at that moment.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallSearchHotGoodVO2 : DataSet.Data, ReactiveData<MallSearchHotGoodVO2> {

    val item: MallItemEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {

        // A null holder is ignored and nothing is bound.
        if (holder == null) return

        holder.setData((this as MallSearchHotGoodVO2))
    }

    class Impl(override val item: MallItemEntity) : MallSearchHotGoodVO2 {

        private var reactiveVh: IReactiveViewHolder<MallSearchHotGoodVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // When the callback reports no source, the BaseObservable itself is passed on;
                    // while no holder is bound the event is dropped.
                    reactiveVh?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }

            })
        }

        override fun bindReactiveVh(b: IReactiveViewHolder<MallSearchHotGoodVO2>?) {
            reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }

}
