/*
 * Creates view holders for the "more history" row in the address list. createViewHolder inflates
 * the row with data binding, and setData binds only the creator's click listener, so the row's
 * appearance does not depend on the item passed in. The item is kept in mData so the reactive list
 * framework can fetch it through getReactiveDataIfExist. Visitors are handed the holder itself.
 */
package com.ralrarix.motorfans.map.nav.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutNavAddressMoreHistoryBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Every holder from this creator shares one clickListener instance.
 */
class NAVAddressMoreHistoryItemVHCreator(val clickListener: NAVAddressMoreHistoryClickListener) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NAVAddressMoreHistoryItemVO, LayoutNavAddressMoreHistoryBinding> {
        // attachToRoot is false because the RecyclerView adds the returned view to parent itself.
        val binding = DataBindingUtil.inflate<LayoutNavAddressMoreHistoryBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.layout_nav_address_more_history, parent, false)

        return object : DataBindingViewHolder<NAVAddressMoreHistoryItemVO, LayoutNavAddressMoreHistoryBinding>(binding), IReactiveViewHolder<NAVAddressMoreHistoryItemVO> {
            var mData: NAVAddressMoreHistoryItemVO? = null
            // Only the listener goes into the binding; executePendingBindings applies it
            // immediately so a recycled row handles clicks with the listener right away.
            override fun setData(data: NAVAddressMoreHistoryItemVO?) {
                super.setData(data)
                this.mData = data
                binding.clickListener = clickListener
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(o: Observable?, vo: NAVAddressMoreHistoryItemVO?, property: Int) {

            }

            // Null before the first setData; otherwise the item passed last, which may itself be
            // null.
            override fun getReactiveDataIfExist(): ReactiveData<out NAVAddressMoreHistoryItemVO>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
    }
}
