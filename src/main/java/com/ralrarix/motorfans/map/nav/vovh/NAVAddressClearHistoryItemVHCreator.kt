/*
 * Creates view holders for the clear-history row of the address list. createViewHolder inflates
 * the row with data binding, and setData binds only the creator's click listener, so the row never
 * shows item-specific content. The item is still stored in mData so the reactive list framework
 * can get it back through getReactiveDataIfExist. Visitors receive the holder itself.
 */
package com.ralrarix.motorfans.map.nav.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutNavAddressClearHistoryBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The same clickListener goes to every holder built here, so any row state the listener needs has
 * to come from outside.
 */
class NAVAddressClearHistoryItemVHCreator(val clickListener: NAVAddressClearHistoryClickListener) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder< NAVAddressClearHistoryItemVO, LayoutNavAddressClearHistoryBinding> {
        // attachToRoot false leaves adding the view to the RecyclerView, which would otherwise
        // fail on a view that already has a parent.
        val binding = DataBindingUtil.inflate<LayoutNavAddressClearHistoryBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.layout_nav_address_clear_history, parent, false)

        return object : DataBindingViewHolder<NAVAddressClearHistoryItemVO, LayoutNavAddressClearHistoryBinding>(binding), IReactiveViewHolder<NAVAddressClearHistoryItemVO> {
            var mData: NAVAddressClearHistoryItemVO? = null
            // No vo or vh variable is set on this binding; only the listener is bound, and
            // executePendingBindings applies it right away so a reused row reacts to clicks at
            // once.
            override fun setData(data: NAVAddressClearHistoryItemVO?) {
                super.setData(data)
                this.mData = data
                binding.clickListener = clickListener
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(o: Observable?, vo: NAVAddressClearHistoryItemVO?, property: Int) {

            }

            // Null until setData has run; afterwards it is whatever item was passed last,
            // including null.
            override fun getReactiveDataIfExist(): ReactiveData<out NAVAddressClearHistoryItemVO>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
    }
}
