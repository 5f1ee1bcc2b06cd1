/*
 * Creates list row holders for NearMotorCardVO2 items. It inflates the motor card layout with data
 * binding and makes the holder reactive. It then gives the binding both the holder and the
 * itemInteract passed to the constructor. Later binds go through setData, which records the item
 * and sets it as the binding's vo for the layout to render.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearMotorCardBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class NearMotorCardVHCreator(val itemInteract: NearMotorCardItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
        DataBindingViewHolder<NearMotorCardVO2, AppVhNearMotorCardBinding> {
        // attachToParent is false because the RecyclerView attaches the row view to parent itself.
        val binding: AppVhNearMotorCardBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_near_motor_card,
                parent,
                false
            )
        val vh = object : DataBindingViewHolder<NearMotorCardVO2, AppVhNearMotorCardBinding>(binding),
            IReactiveViewHolder<NearMotorCardVO2> {
            override fun setData(vo: NearMotorCardVO2?) {
                super.setData(vo)
                // Lets getReactiveDataIfExist report the bound item; it stays null until setData
                // is first called.
                mData = vo
                binding.vo = vo
            }
            var mData: NearMotorCardVO2? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out NearMotorCardVO2>? = mData

            override fun onPropertyChanged(
                sender: Observable?,
                data: NearMotorCardVO2,
                propertyId: Int
            ) {

            }
        }
        binding.setVh(vh)
        // Assigned once per created view, so all rows from this creator share one itemInteract,
        // possibly null.
        binding.itemInteract = itemInteract
        return vh
    }

}
