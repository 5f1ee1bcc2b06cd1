/*
 * Renders a UsedMotoHistoryTitleVO2 through data binding and serves as its reactive view holder.
 * setData stores the item in mData and exposes both the holder and the item to the layout. It
 * writes the title text directly, or an empty string when the item or title is null, then flushes
 * the bindings. getReactiveDataIfExist returns the stored item, and property changes are accepted
 * but ignored.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutVhUsedMotoHistoryTitleBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UsedMotoHistoryTitleViewHolder(private val binding: LayoutVhUsedMotoHistoryTitleBinding) :
    DataBindingViewHolder<UsedMotoHistoryTitleVO2, LayoutVhUsedMotoHistoryTitleBinding>(binding), IReactiveViewHolder<UsedMotoHistoryTitleVO2>{
    var mData: UsedMotoHistoryTitleVO2? = null
    val buryPointContext: UsedMotoHistoryTitleBuryPointContext = UsedMotoHistoryTitleBuryPointContext()

    override fun setData(data: UsedMotoHistoryTitleVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.title.text = data?.title?:""
        binding.vo = data
        // Applies the pending vh and vo bindings immediately instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotoHistoryTitleVO2>? {
        return mData
    }

    override fun onPropertyChanged(
        observable: Observable?, data: UsedMotoHistoryTitleVO2, propertyId: Int
    ) {

    }}
