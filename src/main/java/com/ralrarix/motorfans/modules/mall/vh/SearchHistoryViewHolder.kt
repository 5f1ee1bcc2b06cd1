/*
 * Shows a SearchHistoryVO2 through AppVhSearchHistoryBinding and acts as its reactive view holder.
 * setData calls the base implementation, keeps the row in mData for getReactiveDataIfExist and
 * flushes the binding so the new value appears immediately.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchHistoryBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SearchHistoryViewHolder(private val binding: AppVhSearchHistoryBinding)
    : DataBindingViewHolder<SearchHistoryVO2, AppVhSearchHistoryBinding>(binding),
        IReactiveViewHolder<SearchHistoryVO2> {

    var mData: SearchHistoryVO2? = null

    override fun onPropertyChanged(observable: Observable?, data: SearchHistoryVO2, propertyId: Int) {
    }

    override fun setData(data: SearchHistoryVO2?) {
        super.setData(data)
        this.mData = data
        // Only vo changes for each row; vh is not reassigned here, because SearchHistoryVHCreator
        // sets it when it builds the holder.
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

    override fun getReactiveDataIfExist(): ReactiveData<out SearchHistoryVO2>? {
        return mData
    }
}
