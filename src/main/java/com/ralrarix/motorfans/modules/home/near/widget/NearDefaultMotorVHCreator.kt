/*
 * Creates list row holders for NearDefaultMotorVO2 items. The motor layout is inflated through
 * data binding, and the holder is passed to the binding through setVh. The itemInteract from the
 * constructor is shared by all rows. Each setData call replaces the stored item and the binding's
 * vo, so a recycled view shows the newest item it was given.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearDefaultMotorBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class NearDefaultMotorVHCreator(val itemInteract: NearDefaultMotorItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
        DataBindingViewHolder<NearDefaultMotorVO2, AppVhNearDefaultMotorBinding> {
        // attachToParent is false because the RecyclerView attaches the inflated view to parent
        // itself.
        val binding: AppVhNearDefaultMotorBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_near_default_motor,
                parent,
                false
            )
        val vh = object : DataBindingViewHolder<NearDefaultMotorVO2, AppVhNearDefaultMotorBinding>(binding),
            IReactiveViewHolder<NearDefaultMotorVO2> {
            // Holds the last item given to setData; getReactiveDataIfExist returns it, or null
            // before any bind.
            var mData: NearDefaultMotorVO2? = null

            override fun setData(vo: NearDefaultMotorVO2?) {
                super.setData(vo)
                mData = vo
                binding.vo = vo
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out NearDefaultMotorVO2>? = mData

            override fun onPropertyChanged(
                sender: Observable?,
                data: NearDefaultMotorVO2,
                propertyId: Int
            ) {

            }
        }

        // Giving the binding the holder lets the layout reach it. This and the itemInteract
        // assignment run once per created view, not on each bind.
        binding.setVh(vh)
        binding.itemInteract = itemInteract
        return vh
    }

}
