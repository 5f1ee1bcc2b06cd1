/*
 * Binds a reprint card model to its layout: setData stores the model, gives both this holder and
 * the model to the binding, and runs the pending bindings at once so the views show the new data
 * before the call returns. onPropertyChanged is empty, so property notifications change nothing
 * here; only setData updates the card.
 */
package com.ralrarix.motorfans.modules.global.widget.reprint

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedReprintBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * des: 转载VH
 */
class FeedReprintViewHolder (private val binding:AppVhFeedReprintBinding)
    : DataBindingViewHolder<FeedReprintVO2, AppVhFeedReprintBinding>(binding)
        , IReactiveViewHolder<FeedReprintVO2>{

    var mData: FeedReprintVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: FeedReprintVO2, propertyId: Int) {
    }

    override fun setData(data: FeedReprintVO2?) {
        super.setData(data)
        this.mData = data
        // The layout also gets the holder itself.
        binding.vh=this
        binding.vo=data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the last model passed to setData, or null before that.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out FeedReprintVO2>? {
        return mData
    }

}
