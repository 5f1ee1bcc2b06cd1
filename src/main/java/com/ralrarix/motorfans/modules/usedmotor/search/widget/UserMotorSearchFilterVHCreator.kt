/*
 * Creates the search-filter item holder. It inflates app_vh_user_motor_search_filter with data
 * binding, wraps the binding in UserMotorSearchFilterViewHolder, and exposes that holder and the
 * optional interact to the layout as binding variables.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserMotorSearchFilterBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserMotorSearchFilterVHCreator(
        val interact: UserMotorSearchFilterItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserMotorSearchFilterVO2, AppVhUserMotorSearchFilterBinding> {
        // The view is inflated without attaching it to the parent, because the list adds the item
        // view itself.
        val binding: AppVhUserMotorSearchFilterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_user_motor_search_filter,
                parent, false)
        val vh = UserMotorSearchFilterViewHolder(
                binding
        )
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }
}
