/*
 * Shows a viewed item through its data-bound layout and passes taps on the goods-name view to the
 * creator's itemInteract listener. setData stores the item, binds it with this holder, and runs
 * the binding at once. The click listener is set once per holder and reads mData only when a tap
 * comes in, so a reused holder reports whichever item was bound last.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.View

import androidx.databinding.Observable

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandViewedBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class BrandViewedViewHolder constructor(
    val binding: AppVhBrandViewedBinding,
    creator: BrandViewedVHCreator
) : DataBindingViewHolder<BrandViewedVO2, AppVhBrandViewedBinding>(binding),IReactiveViewHolder<BrandViewedVO2> {
    /**
     * Set by setData. The click handler reads it, so a tap before any bind does nothing.
     */
    var mData : BrandViewedVO2? = null

    init {
        // Registered in init, so each holder gets one listener for its whole life instead of a new
        // one on every bind.
        binding.vViewedGoodsNameTV.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                mData?.run {
                    // Does nothing when the creator has no itemInteract set.
                    creator.itemInteract?.onItemClick(mData!!)
                }
            }

        })
    }

    override fun setData(data: BrandViewedVO2?) {
        super.setData(data)
        mData = data
        binding.setVh(this)
        binding.setVo(data)
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(sender: Observable?, data: BrandViewedVO2, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out BrandViewedVO2>? {
       return mData
    }
}
