/*
 * Binds a UserMotorSearchFilterVO2 to its data-binding layout. setData stores the VO for the
 * reactive framework and writes it into the binding in one step.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserMotorSearchFilterBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UserMotorSearchFilterViewHolder(
        private val binding: AppVhUserMotorSearchFilterBinding
) : DataBindingViewHolder<UserMotorSearchFilterVO2, AppVhUserMotorSearchFilterBinding>(binding), IReactiveViewHolder<UserMotorSearchFilterVO2> {
    /**
     * Exposed through getReactiveDataIfExist; it holds whatever setData received last, including
     * null.
     */
    var mData: UserMotorSearchFilterVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UserMotorSearchFilterVO2>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?, data: UserMotorSearchFilterVO2, propertyId: Int) {
    }

    /**
     * Calls the base setData first, then stores the VO and hands it to the layout. It flushes
     * pending bindings so the view is current right away.
     */
    override fun setData(data: UserMotorSearchFilterVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        this.binding.executePendingBindings()
    }
}
