/*
 * Creates view holders for the add-licence row in a navigation list. createViewHolder inflates the
 * row through data binding and returns a holder that, on every setData, pushes the item, the
 * holder itself and the creator's interaction callback into the binding. The holder also keeps the
 * last item so the reactive list framework can read it back. Visitors are served by passing the
 * holder itself.
 */
package com.ralrarix.motorfans.map.nav.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutNavAddLicenceItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * One itemInteract instance is shared by every holder this creator builds, so it must not keep
 * per-row state.
 */
class NAVAddLicenceItemVHCreator (val itemInteract: NAVAddLicenceItemInteract) : ViewHolderCreator(
        ) {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NAVAddLicenceItemVO, LayoutNavAddLicenceItemBinding> {
        // attachToRoot is false because the list adds the view to parent itself; attaching here
        // would add it twice.
        val binding = DataBindingUtil.inflate<LayoutNavAddLicenceItemBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.layout_nav_add_licence_item,
                parent, false)

        return object : DataBindingViewHolder<NAVAddLicenceItemVO, LayoutNavAddLicenceItemBinding>
            ( binding), IReactiveViewHolder<NAVAddLicenceItemVO>
        {
            var mData: NAVAddLicenceItemVO? = null
            // executePendingBindings applies the three variables immediately, so a recycled row
            // shows the new item before it is measured rather than one frame later.
            override fun setData(data: NAVAddLicenceItemVO?) {
                super.setData(data)
                mData = data
                binding.vo = data
                binding.vh = this
                binding.itemInteract = itemInteract
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(o: Observable?, vo: NAVAddLicenceItemVO?, property: Int) {

            }

            // Returns the item from the latest setData call, or null before the first call or
            // after setData(null).
            override fun getReactiveDataIfExist(): ReactiveData<out NAVAddLicenceItemVO>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

    }
}
