/*
 * Builds the title row of a SKU selection section: it inflates the layout through data binding and
 * wraps it in a view holder for MallDetailSkuTitleSectionVO2. Unlike the shop row, this holder
 * reacts to its item: when the item signals property 0, the holder calls setData again, which
 * stores the item, rebinds it and flushes the binding, so a changed title or hint is applied at
 * once.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuTitleSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailSkuTitleSectionVHCreator(val itemInteract: MallDetailSkuTitleSectionItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSkuTitleSectionVO2, AppVhMallDetailSkuTitleSectionBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailSkuTitleSectionBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_detail_sku_title_section, parent, false)

        val vh = object : DataBindingViewHolder<MallDetailSkuTitleSectionVO2, AppVhMallDetailSkuTitleSectionBinding>(binding), IReactiveViewHolder<MallDetailSkuTitleSectionVO2> {
            // Only id 0, the id the title item sends after selecting or clearing, triggers a
            // rebind; any other id is ignored.
            override fun onPropertyChanged(observable: Observable?, data: MallDetailSkuTitleSectionVO2, propertyId: Int) {
                when (propertyId) {
                    0 -> setData(data)
                }
            }

            var mData: MallDetailSkuTitleSectionVO2? = null

            override fun setData(data: MallDetailSkuTitleSectionVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuTitleSectionVO2>? {
                // Null until the first setData call.
                return mData
            }

        }
        binding.vh = vh
        // The interaction callback is bound once here and is not reset by setData.
        binding.itemInteract = itemInteract
        return vh
    }
}
