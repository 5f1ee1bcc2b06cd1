/*
 * Binds one filter-popup row to its data-binding layout and exposes both itself and the item as
 * layout variables. The last item passed to setData is kept in mData and returned as the reactive
 * data. Property-change callbacks do nothing, so the row redraws only when setData runs again.
 */
package com.ralrarix.motorfans.message

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMessageListFilterPopItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class MessageListFilterPopItemVH(
    val binding: AppVhMessageListFilterPopItemBinding
) : DataBindingViewHolder<MessageListFilterPopItemVO2, AppVhMessageListFilterPopItemBinding>(binding)
    , IReactiveViewHolder<MessageListFilterPopItemVO2> {
    var mData : MessageListFilterPopItemVO2? = null
    val buryPointContext: BuryPointContextWrapper = BuryPointContextWrapper()
    override fun onPropertyChanged(
        sender: Observable?,
        data: MessageListFilterPopItemVO2,
        propertyId: Int
    ) {

    }

    override fun setData(data: MessageListFilterPopItemVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // Applies the bindings immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {

        visitor.visit(this)

    }

    override fun getReactiveDataIfExist(): ReactiveData<out MessageListFilterPopItemVO2>? {
        return mData
    }

}
