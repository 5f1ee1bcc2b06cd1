/*
 * Builds holders for rows of the invalid-zone list. createViewHolder inflates the layout binding,
 * creates one holder that is both a data-binding holder and a reactive holder, and puts the holder
 * and the shared click handler into the binding. Each setData stores the item, binds it as vo and
 * evaluates the bindings immediately, so the layout reads everything it shows from the bound
 * InvalidZoneListVO2.
 */
package com.ralrarix.motorfans.modules.zone.list

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhInvalidZoneListBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class InvalidZoneListVHCreator(
    private val itemInteract: InvalidZoneListItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<InvalidZoneListVO2, AppVhInvalidZoneListBinding> {
        val binding: AppVhInvalidZoneListBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_invalid_zone_list,parent,false)
        val vh = object : DataBindingViewHolder<InvalidZoneListVO2, AppVhInvalidZoneListBinding>(binding), IReactiveViewHolder<InvalidZoneListVO2> {

            override fun onPropertyChanged(observable: Observable?, data: InvalidZoneListVO2, propertyId: Int) {


            }

            var mData: InvalidZoneListVO2? = null

            override fun setData(data: InvalidZoneListVO2?) {
                super.setData(data)
                // mData keeps the item so that getReactiveDataIfExist can return it later.
                mData = data
                binding.vh = this
                binding.vo = data
                // Evaluated synchronously, so a recycled holder shows no stale row.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                // Double dispatch: the visitor receives this holder's concrete type.
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out InvalidZoneListVO2>? {
                return mData
            }

        }
        binding.vh = vh
        // A null itemInteract is stored as is; the layout receives a null handler.
        binding.itemInteract = itemInteract
        return vh
    }
}
