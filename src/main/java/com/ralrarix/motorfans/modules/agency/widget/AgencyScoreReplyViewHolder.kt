/*
 * Binds an AgencyScoreReplyVO2 to its data-binding layout and serves as that item's reactive view
 * holder. setData stores the item, hands both the item and this holder to the binding, then
 * flushes the bindings. mData is what getReactiveDataIfExist returns, so it stays null until
 * setData is first called.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyScoreReplyBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AgencyScoreReplyViewHolder(
    private val binding: AppVhAgencyScoreReplyBinding
) : DataBindingViewHolder<AgencyScoreReplyVO2, AppVhAgencyScoreReplyBinding>(binding),
    IReactiveViewHolder<AgencyScoreReplyVO2> {

    val buryPointContext = AgencyScoreReplyBuryPointContext()

    var mData: AgencyScoreReplyVO2? = null

    override fun setData(data: AgencyScoreReplyVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        binding.vh = this

        // Runs the pending bindings synchronously instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)
    override fun getReactiveDataIfExist(): ReactiveData<out AgencyScoreReplyVO2>? = mData
    override fun onPropertyChanged(
        observable: Observable?,
        data: AgencyScoreReplyVO2,
        propertyId: Int
    ) {

    }


}
