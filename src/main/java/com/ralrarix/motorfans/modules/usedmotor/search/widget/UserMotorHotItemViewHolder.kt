/*
 * Binds a UserMotorHotItemVO2 to its data-binding layout. setData is the only way data reaches the
 * view, and the last VO set is what the reactive framework reads back.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserMotorHotItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UserMotorHotItemViewHolder(
        private val binding: AppVhUserMotorHotItemBinding
) : DataBindingViewHolder<UserMotorHotItemVO2, AppVhUserMotorHotItemBinding>(binding), IReactiveViewHolder<UserMotorHotItemVO2> {
    /**
     * Last VO given to setData, returned by getReactiveDataIfExist; null until the first bind or
     * after binding null.
     */
    var mData: UserMotorHotItemVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UserMotorHotItemVO2>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?, data: UserMotorHotItemVO2, propertyId: Int) {
    }

    override fun setData(data: UserMotorHotItemVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        // Flushes bindings right away so the row shows the new VO before it is drawn.
        this.binding.executePendingBindings()
    }
}
