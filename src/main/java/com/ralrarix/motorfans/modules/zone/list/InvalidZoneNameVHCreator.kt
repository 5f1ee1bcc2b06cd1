/*
 * Builds holders for invalid-zone name rows. createViewHolder inflates the layout binding and
 * creates one holder that is both a data-binding holder and a reactive holder. It puts that holder
 * and the click handler into the binding once, and each setData then stores the
 * InvalidZoneNameVO2, binds it and evaluates the bindings immediately. Every value shown on screen
 * comes from the layout's bindings to vo.
 */
package com.ralrarix.motorfans.modules.zone.list

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhInvalidZoneNameBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class InvalidZoneNameVHCreator(
    private val itemInteract: InvalidZoneNameItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<InvalidZoneNameVO2, AppVhInvalidZoneNameBinding> {
        val binding: AppVhInvalidZoneNameBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_invalid_zone_name,parent,false)
        val vh = object : DataBindingViewHolder<InvalidZoneNameVO2, AppVhInvalidZoneNameBinding>(binding), IReactiveViewHolder<InvalidZoneNameVO2> {

            override fun onPropertyChanged(observable: Observable?, data: InvalidZoneNameVO2, propertyId: Int) {


            }

            var mData: InvalidZoneNameVO2? = null

            override fun setData(data: InvalidZoneNameVO2?) {
                super.setData(data)
                // mData is what getReactiveDataIfExist returns; it stays null until the first
                // bind.
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies pending bindings now, so a reused holder switches to the new item right
                // away.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                // The visitor gets this holder itself, typed as the holder it implements.
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out InvalidZoneNameVO2>? {
                return mData
            }

        }
        binding.vh = vh
        // The same handler serves every item this holder later shows.
        binding.itemInteract = itemInteract
        return vh
    }
}
