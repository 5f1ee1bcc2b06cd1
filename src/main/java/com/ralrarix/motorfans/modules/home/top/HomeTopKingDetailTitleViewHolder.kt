/*
 * Shows a HomeTopKingDetailTitleVO2 through its data binding. setData stores the value in mData
 * and pushes both the holder and the value into the binding. mData is what getReactiveDataIfExist
 * returns, so it reflects the last setData call and may be null. Property changes are ignored, and
 * the tracking context adds no extra key-value pairs.
 */
package com.ralrarix.motorfans.modules.home.top

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingDetailTitleBinding
import android.util.Pair
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class HomeTopKingDetailTitleViewHolder(private val binding: AppVhHomeTopKingDetailTitleBinding) :
        DataBindingViewHolder<HomeTopKingDetailTitleVO2, AppVhHomeTopKingDetailTitleBinding>(binding),
        IReactiveViewHolder<HomeTopKingDetailTitleVO2> {
    var mData: HomeTopKingDetailTitleVO2? = null
    override fun setData(data: HomeTopKingDetailTitleVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Applies the bound values now instead of on the next frame, so a recycled row never
        // briefly shows its previous title.
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(sender: Observable?, data: HomeTopKingDetailTitleVO2, propertyId: Int) {}

    override fun getReactiveDataIfExist(): ReactiveData<out HomeTopKingDetailTitleVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(contextKey: String?): List<Pair<String, String>>? {
            return emptyList()
        }
    }


}
