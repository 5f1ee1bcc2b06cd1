/*
 * Creates data-bound view holders for a user's motor rows. Each call inflates app_vh_user_motor
 * and wraps the binding in a DataBindingViewHolder that also implements IReactiveViewHolder. The
 * holder and the shared itemInteract are stored in layout variables so the layout can reach them.
 * setData keeps the item, passes it to the binding and applies it at once.
 */
package com.ralrarix.motorfans.modules.mine.bio.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserMotorBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * One itemInteract, which may be null, is shared by every holder this creator makes.
 */
class UserMotorVHCreator(private val itemInteract: UserMotorItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserMotorVO2, AppVhUserMotorBinding> {
        val binding: AppVhUserMotorBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_user_motor, parent, false)
        val vh = object : DataBindingViewHolder<UserMotorVO2, AppVhUserMotorBinding>(binding),
            IReactiveViewHolder<UserMotorVO2> {

            // Kept so getReactiveDataIfExist can return the current item; it is null until the
            // first setData.
            var mData: UserMotorVO2? = null

            override fun setData(data: UserMotorVO2?) {
                super.setData(data)

                this.mData = data

                binding.vo = data
                // Applies the binding right away instead of on the next frame, so a recycled row
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }

            // Double dispatch: the visitor receives this holder as its concrete type.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserMotorVO2>? = mData

            // Property changes are ignored, so a row only refreshes when setData is called again.
            override fun onPropertyChanged(dataSet: Observable?, data: UserMotorVO2, propertyId: Int) {

            }
        }

        // The layout gets the holder itself as a variable, alongside the interaction callbacks.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
