/*
 * Data for the SKU selector row: it carries the product bean and the selected-SKU text, and tells
 * a bound reactive view holder when that text is reset. reSetDisplaySelectSkuInfo writes the field
 * and then calls notifyChange on a private BaseObservable. That observable's callback forwards the
 * change, with this Impl as the data, to whichever holder bindReactiveVh last stored; after
 * unbindReactiveVh the notification reaches no holder.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallDetailSkuSelectVO2 : DataSet.Data, ReactiveData<MallDetailSkuSelectVO2> {

    val goodBean: GoodDetailBean

    var displaySelectSkuInfo: String

    fun reSetDisplaySelectSkuInfo(skuInfo: String)

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }

    /**
     * The starting text is the bean's propInfo.propDataPreview, with a fallback when propInfo or
     * that preview is null.
     */
    class Impl(
        override val goodBean: GoodDetailBean,
        displaySelectSkuInfo: String = goodBean.propInfo?.propDataPreview ?: ""
    ) : MallDetailSkuSelectVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<MallDetailSkuSelectVO2>? = null

        override var displaySelectSkuInfo: String = displaySelectSkuInfo

        // forwards property changes to the bound reactive view holder
        private val observable = BaseObservable().also { baseObservable ->
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: baseObservable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MallDetailSkuSelectVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun reSetDisplaySelectSkuInfo(skuInfo: String) {
            // Assigning displaySelectSkuInfo directly sends no notification; only this method
            // triggers the holder update.
            this.displaySelectSkuInfo = skuInfo
            observable.notifyChange()
        }
    }
}
