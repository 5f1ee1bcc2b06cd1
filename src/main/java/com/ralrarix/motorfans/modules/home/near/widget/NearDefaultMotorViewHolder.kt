/*
 * Binds a NearDefaultMotorVO2 to its data-bound layout through the binding's vo variable, and
 * keeps the item in mData so getReactiveDataIfExist can return it; property change callbacks do
 * nothing here, so the view is refreshed only by setData.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearDefaultMotorBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class NearDefaultMotorViewHolder(private val binding: AppVhNearDefaultMotorBinding) :
        DataBindingViewHolder<NearDefaultMotorVO2, AppVhNearDefaultMotorBinding>(binding), IReactiveViewHolder<NearDefaultMotorVO2> {
    override fun onPropertyChanged(sender: Observable?, data: NearDefaultMotorVO2, propertyId: Int) {
    }

    var mData: NearDefaultMotorVO2? = null
    /**
     * The base call comes first, then mData and binding.vo both take the new item, so a null item
     * clears both.
     */
    override fun setData(data: NearDefaultMotorVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out NearDefaultMotorVO2>? {
        return mData
    }

}
