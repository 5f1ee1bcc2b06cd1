/*
 * Creates data-bound view holders for feed reprint items. Each holder inflates the reprint layout
 * and binds itself and the shared interaction callback once at creation, then rebinds the item on
 * every setData. The holder also exposes its current item as reactive data that the list framework
 * can query.
 */
package com.ralrarix.motorfans.modules.global.widget.reprint

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedReprintBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedReprintVHCreator(val itemInteract: FeedReprintItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedReprintVO2, AppVhFeedReprintBinding> {
        // The parent supplies layout params, but attachToRoot is false because the list attaches
        // the view itself.
        val binding = DataBindingUtil.inflate<AppVhFeedReprintBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_reprint, parent, false)

        val vh = object : DataBindingViewHolder<FeedReprintVO2, AppVhFeedReprintBinding>(binding),
                IReactiveViewHolder<FeedReprintVO2> {
            var mData: FeedReprintVO2? = null

            override fun setData(item: FeedReprintVO2?) {
                super.setData(item)
                this.mData = item
                binding.vh = this
                binding.vo = item
                // Applies the bindings at once so a recycled view shows the new item rather than
                // the previous one until the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out FeedReprintVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: FeedReprintVO2, propertyId: Int) {
            }
        }
        // Set here as well so bindings that use vh work before the first setData.
        binding.vh = vh
        // May be null; one callback is shared by every holder this creator makes.
        binding.itemInteract = itemInteract
        return vh
    }


}
