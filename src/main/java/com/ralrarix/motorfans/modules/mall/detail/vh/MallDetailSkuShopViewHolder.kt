/*
 * Holder for the shop row of the product detail. setData stores the VO, gives the layout both the
 * holder and the VO, and flushes the bindings at once so the row shows the new item straight away.
 * Property-change notifications are accepted but change nothing on screen; the row updates only
 * when setData runs again.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuShopBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MallDetailSkuShopViewHolder(
        private val shopBinding: AppVhMallDetailSkuShopBinding
) : DataBindingViewHolder<MallDetailSkuShopVO2,
        AppVhMallDetailSkuShopBinding>(shopBinding),
        IReactiveViewHolder<MallDetailSkuShopVO2> {

    var mData: MallDetailSkuShopVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: MallDetailSkuShopVO2, propertyId: Int) {

    }

    override fun setData(data: MallDetailSkuShopVO2?) {
        super.setData(data)
        mData = data

        shopBinding.vh = this
        shopBinding.vo = data
        shopBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuShopVO2>? {
        return mData
    }
}
