/*
 * Shows a three-image ad item through a data-binding layout. It stores the bound item for the
 * reactive framework, and property changes do not redraw it.
 */
package com.ralrarix.motorfans.business.ad.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdThreeImageBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AdThreeImageViewHolder(private val binding: AppVhAdThreeImageBinding) :
    DataBindingViewHolder<AdThreeImageVO2, AppVhAdThreeImageBinding>(binding),
    IReactiveViewHolder<AdThreeImageVO2> {

    /**
     * This holds the item returned by getReactiveDataIfExist. It stays null before the first bind.
     */
    var mData: AdThreeImageVO2? = null

    /**
     * This has no body, so property notifications do not change the row.
     */
    override fun onPropertyChanged(sender: Observable?, data: AdThreeImageVO2, propertyId: Int) {

    }

    override fun setData(data: AdThreeImageVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        // This evaluates the binding at once, so the images reflect the new item before layout.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out AdThreeImageVO2>? {
        return mData
    }

}
