/*
 * Builds the row view for a product's shop section: it inflates the shop layout through data
 * binding and wraps it in a view holder that takes a MallDetailSkuShopVO2. The creator's
 * interaction callback and the holder itself are put into the binding once at creation, while each
 * setData call stores the item, rebinds it and flushes the binding.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuShopBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailSkuShopVHCreator(val  itemInteract: MallDetailSkuShopItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSkuShopVO2, AppVhMallDetailSkuShopBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailSkuShopBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_detail_sku_shop, parent, false)

        val vh = object : DataBindingViewHolder<MallDetailSkuShopVO2, AppVhMallDetailSkuShopBinding>(binding), IReactiveViewHolder<MallDetailSkuShopVO2> {
            // Property change notices are ignored here, so this row only redraws when setData is
            // called again.
            override fun onPropertyChanged(observable: Observable?, data: MallDetailSkuShopVO2, propertyId: Int) {}

            var mData: MallDetailSkuShopVO2? = null

            override fun setData(data: MallDetailSkuShopVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies the new values immediately instead of waiting for the next scheduled
                // binding pass.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuShopVO2>? {
                // Null until the first setData call.
                return mData
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
