/*
 * Builds the data-bound view holder for a brand suggestion row. It inflates the brand layout and
 * wraps it in an anonymous holder that is also a reactive holder. It wires the creator's
 * itemInteract into each new binding once. Every later setData rebinds the view object and flushes
 * the bindings at once, and the holder exposes the last bound item as its reactive data.
 */
package com.ralrarix.motorfans.modules.mall.search.auto

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallSearchAutoBrandBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallSearchAutoBrandVHCreator(private val itemInteract: MallSearchAutoBrandItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSearchAutoBrandVO2, AppVhMallSearchAutoBrandBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallSearchAutoBrandBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_search_auto_brand, parent, false)
        val vh = object : DataBindingViewHolder<MallSearchAutoBrandVO2, AppVhMallSearchAutoBrandBinding>(binding), IReactiveViewHolder<MallSearchAutoBrandVO2> {

            var mData: MallSearchAutoBrandVO2? = null

            // Left empty, so a property change on the bound item does not refresh this row.
            override fun onPropertyChanged(observable: Observable?, data: MallSearchAutoBrandVO2, i: Int) {
            }

            override fun setData(data: MallSearchAutoBrandVO2?) {
                super.setData(data)
                // Kept so that getReactiveDataIfExist returns the item currently shown. It becomes
                // null after a null bind.
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Evaluates the pending bindings immediately, so the row shows the new item before
                // the next scheduled binding pass.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<MallSearchAutoBrandVO2>? {
                return mData
            }
        }
        // Set here as well, so the layout can reach the holder before any data is bound; setData
        // sets it again.
        binding.vh = vh
        // All holders made by this creator share the one listener passed in, which may be null.
        binding.itemInteract = itemInteract
        return vh
    }
}
