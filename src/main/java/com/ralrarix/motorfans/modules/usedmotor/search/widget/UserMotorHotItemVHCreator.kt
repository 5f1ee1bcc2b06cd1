/*
 * Builds each hot used-motor list item. It inflates the item layout through data binding, wraps it
 * in UserMotorHotItemViewHolder, and sets both that holder and the creator's interact callback,
 * which may be null, as binding variables.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserMotorHotItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserMotorHotItemVHCreator(
        val interact: UserMotorHotItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserMotorHotItemVO2, AppVhUserMotorHotItemBinding> {
        val binding: AppVhUserMotorHotItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_user_motor_hot_item,
                parent, false)
        val vh = UserMotorHotItemViewHolder(
                binding
        )
        // These variables are set once per created holder, so every item shown later in this
        // holder shares the same interact.
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }
}
