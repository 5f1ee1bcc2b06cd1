/*
 * Creates the data-binding view holder for the top image row. The layout is inflated once per
 * holder, and the holder and the optional itemInteract are stored in the binding. All display
 * comes from layout expressions that read the vo variable. setData stores the item, sets it as vo
 * and flushes pending bindings at once rather than on the next frame.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleTopImgBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleTopImgVHCreator(val itemInteract: SaleTopImgItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleTopImgVO2, AppVhSaleTopImgBinding> {
        val binding: AppVhSaleTopImgBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_sale_top_img, parent, false)
        val vh: DataBindingViewHolder<SaleTopImgVO2, AppVhSaleTopImgBinding> = object : DataBindingViewHolder<SaleTopImgVO2, AppVhSaleTopImgBinding>(binding), IReactiveViewHolder<SaleTopImgVO2> {

            // Last bound item, returned by getReactiveDataIfExist; null before the first setData.
            var mData: SaleTopImgVO2? = null

            override fun setData(data: SaleTopImgVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                // The visitor receives this holder, so it can act on this concrete holder type.
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SaleTopImgVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: SaleTopImgVO2, i: Int) {

            }

        }
        // Set before returning so that layout expressions can reach the holder and the click
        // callback from the first bind.
        binding.vh=vh
        binding.itemInteract=itemInteract
        return vh
    }
}
