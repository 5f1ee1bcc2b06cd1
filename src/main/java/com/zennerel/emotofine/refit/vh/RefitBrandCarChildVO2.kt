/*
 * Defines the item model for one goods chip: it holds a goods-info object and a select flag, and
 * RefitBrandCarChildVHCreator's holder binds it. Impl keeps a private BaseObservable whose
 * callback forwards any property change to the reactive holder currently bound. bindReactiveVh and
 * unbindReactiveVh decide where those changes go. setToViewHolder hands the item itself to the
 * holder's setData.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitBrandCarChildVO2 : DataSet.Data, ReactiveData<RefitBrandCarChildVO2> {

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    fun getGoodsInfoVo(): RefitBrandCarBean.BrandCarBean.GoodsInfoVo

    fun setGoodsInfoVo(GoodsInfoVo: RefitBrandCarBean.BrandCarBean.GoodsInfoVo)

    fun setSelect(isSelect: Boolean)

    fun isSelect(): Boolean

    class Impl(goodsInfoVo: RefitBrandCarBean.BrandCarBean.GoodsInfoVo) : RefitBrandCarChildVO2 {
        private var reactiveHolder: IReactiveViewHolder<RefitBrandCarChildVO2>? = null
        private val observable = BaseObservable()
        private var vo: RefitBrandCarBean.BrandCarBean.GoodsInfoVo = goodsInfoVo
        /**
         * Starts false. RefitBrandCarVHCreator sets it on every rebuild by comparing goods ids,
         * and nothing here tells the holder when it changes.
         */
        private var select: Boolean = false

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no holder bound the change is dropped. A null sender is replaced by
                    // this item's own observable, so the holder always gets a non-null sender.
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitBrandCarChildVO2>?) {
            reactiveHolder = viewHolder
        }

        override fun setSelect(isSelect: Boolean) {
            this.select = isSelect
        }

        override fun isSelect(): Boolean {
            return select
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        override fun getGoodsInfoVo(): RefitBrandCarBean.BrandCarBean.GoodsInfoVo {
            return vo
        }

        override fun setGoodsInfoVo(GoodsInfoVo: RefitBrandCarBean.BrandCarBean.GoodsInfoVo) {
            this.vo = GoodsInfoVo
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }


    }
}
