/*
 * Creates view holders for address result rows in the navigation search list. createViewHolder
 * inflates the row with data binding, and setData writes the address item, the holder and the
 * shared click listener into the binding, then flushes them at once. The holder remembers the item
 * so the reactive list framework can reach it. The framework's visitors are given the holder
 * itself.
 */
package com.ralrarix.motorfans.map.nav.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutNavAddressItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NAVAddressItemVHCreator(val clickListener: NAVAddressItemClickListener) : ViewHolderCreator() {

    /**
     * attachToRoot false: the RecyclerView attaches the row when it lays it out.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NAVAddressItemVO, LayoutNavAddressItemBinding> {
        val binding = DataBindingUtil.inflate<LayoutNavAddressItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.layout_nav_address_item, parent, false)

        return object : DataBindingViewHolder<NAVAddressItemVO, LayoutNavAddressItemBinding>(binding), IReactiveViewHolder<NAVAddressItemVO> {
            var mData: NAVAddressItemVO? = null

            // The holder itself is bound as vh, so the layout's expressions can call back into the
            // holder as well as read the item; executePendingBindings makes a recycled row show
            // the new address before layout.
            override fun setData(data: NAVAddressItemVO?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                binding.vh = this
                binding.clickListener = clickListener
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(o: Observable?, vo: NAVAddressItemVO?, property: Int) {

            }

            // Gives the reactive framework the item from the latest setData, or null if none was
            // set yet.
            override fun getReactiveDataIfExist(): ReactiveData<out NAVAddressItemVO>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }


        }
    }
}
