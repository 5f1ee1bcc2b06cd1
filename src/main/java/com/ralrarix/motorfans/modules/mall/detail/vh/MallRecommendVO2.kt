/*
 * Holds a block of recommended mall items and its title as list data that hands itself to a
 * holder's setData. Impl mirrors the child item: it keeps the holder given to bindReactiveVh until
 * unbindReactiveVh. Its private observable forwards property changes to that holder, with the
 * observable itself standing in for a null sender. Changes that arrive while no holder is bound
 * are dropped.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallRecommendVO2 : DataSet.Data, ReactiveData<MallRecommendVO2> {
    /**
     * Each entry becomes one row of the horizontal list, added in list order.
     */
    val mallItemEntity: List<MallItemEntity>
    val recommendString: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
    class Impl(override val mallItemEntity: List<MallItemEntity>, override val recommendString: String): MallRecommendVO2 {

        private var reactiveVh: IReactiveViewHolder<MallRecommendVO2>? = null
        private val observable : BaseObservable
        override fun bindReactiveVh(vh: IReactiveViewHolder<MallRecommendVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        init {
            val o = BaseObservable()
            o.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(changeObservable: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(changeObservable?:o,this@Impl,propertyId)
                }

            })
            observable = o
        }

    }


}
