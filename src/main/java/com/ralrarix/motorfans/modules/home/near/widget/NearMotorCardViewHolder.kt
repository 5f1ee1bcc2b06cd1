/*
 * Binds a NearMotorCardVO2 to its layout by assigning it to the binding's vo variable, keeping the
 * item in mData so the reactive adapter can ask for it back; onPropertyChanged is empty, so only
 * setData changes what is shown.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearMotorCardBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class NearMotorCardViewHolder(private val binding: AppVhNearMotorCardBinding) :
        DataBindingViewHolder<NearMotorCardVO2, AppVhNearMotorCardBinding>(binding), IReactiveViewHolder<NearMotorCardVO2> {
    override fun onPropertyChanged(sender: Observable?, data: NearMotorCardVO2, propertyId: Int) {
    }

    var mData: NearMotorCardVO2? = null
    /**
     * After the base call, the item is kept for getReactiveDataIfExist and pushed to the binding;
     * null clears both.
     */
    override fun setData(data: NearMotorCardVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out NearMotorCardVO2>? {
        return mData
    }

}
