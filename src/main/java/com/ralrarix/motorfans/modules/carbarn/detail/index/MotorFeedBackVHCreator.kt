/*
 * Builds the view holder for a motor feedback row by inflating a data-binding layout and putting
 * the holder and an optional interaction handler into that binding. Each value object bound
 * through setData is kept and returned as the holder's reactive data, so the list framework can
 * link that item to this holder. Layout expressions reach the item, holder and handler only
 * through the binding variables.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorFeedBackBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorFeedBackVHCreator(private val itemInteract: MotorFeedBackItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorFeedBackVO2, AppVhMotorFeedBackBinding> {
        val binding: AppVhMotorFeedBackBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context)
                , R.layout.app_vh_motor_feed_back, parent, false)

        // The anonymous holder keeps the last bound item in mData, and getReactiveDataIfExist
        // returns it, which requires MotorFeedBackVO2 to be a ReactiveData.
        val viewHolder = object : DataBindingViewHolder<MotorFeedBackVO2, AppVhMotorFeedBackBinding>(binding), IReactiveViewHolder<MotorFeedBackVO2> {
            var mData: MotorFeedBackVO2? = null

            override fun onPropertyChanged(observable: Observable?, data: MotorFeedBackVO2, propertyId: Int) {
            }

            override fun setData(data: MotorFeedBackVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Applying the bindings now, rather than on the next frame, makes the row show the
                // new item at once when a recycled holder is rebound.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorFeedBackVO2>? {
                return mData
            }
        }

        // itemInteract may be null, and it is set on the binding as given.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }

}
