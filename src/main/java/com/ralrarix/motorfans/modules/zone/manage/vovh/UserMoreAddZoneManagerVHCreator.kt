/*
 * Creates data-bound list rows: createViewHolder inflates the row layout and wraps the binding in
 * a holder. The holder's setData pushes each UserMoreAddZoneManagerVO2 into the layout's vo
 * variable and applies it at once. The layout also receives the holder and the optional
 * itemInteract callback, and the holder reports its last item as its reactive data.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserMoreAddZoneManagerBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserMoreAddZoneManagerVHCreator(

    private val itemInteract: UserMoreAddZoneManagerItemInteract?

) : ViewHolderCreator() {
    /**
     * Called once per new row. attachToParent is false because the list attaches the row itself;
     * passing true would add it to parent here.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserMoreAddZoneManagerVO2, AppVhUserMoreAddZoneManagerBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AppVhUserMoreAddZoneManagerBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.app_vh_user_more_add_zone_manager, parent, false
            )
        val vh = object :
            DataBindingViewHolder<UserMoreAddZoneManagerVO2, AppVhUserMoreAddZoneManagerBinding>(binding),
            IReactiveViewHolder<UserMoreAddZoneManagerVO2> {
            // Holds the last item given to setData and is returned as the reactive data. It is
            // null before the first bind or after setData(null).
            var mData: UserMoreAddZoneManagerVO2? = null
            override fun setData(data: UserMoreAddZoneManagerVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Applies the new vo right away instead of on the next frame, so a recycled row
                // does not show the previous item's values when it is measured.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserMoreAddZoneManagerVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: UserMoreAddZoneManagerVO2,
                propertyId: Int
            ) {
            }
        }
        // These layout variables are set once per holder, not on each bind. itemInteract may be
        // null, so layout expressions that use it receive null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
