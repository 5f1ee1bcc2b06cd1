/*
 * Wraps a SkuInfoEntity.AfterSaleList as a list item that binds itself to a view holder and can
 * keep one reactive holder. Impl sends each property change raised on its private BaseObservable
 * to the holder last passed to bindReactiveVh. unbindReactiveVh breaks that link.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AfterSaleListVO2 : DataSet.Data, ReactiveData<AfterSaleListVO2> {
    val entity: SkuInfoEntity.AfterSaleList

    /**
     * A null holder is ignored. Otherwise the item passes itself to the holder's setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val entity: SkuInfoEntity.AfterSaleList): AfterSaleListVO2{

        private var reactiveViewHolder: IReactiveViewHolder<AfterSaleListVO2>? = null
        private val observable = BaseObservable()
        init {
            observable.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(p0: Observable?, i: Int) {
                    // A null source falls back to this item's own observable. While no holder is
                    // bound, the change goes nowhere.
                    reactiveViewHolder?.onPropertyChanged(p0 ?: observable,this@Impl,i)
                }

            })
        }
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AfterSaleListVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
