/*
 * Creates the report row. It inflates the layout with a plain LayoutInflater, wraps it in a
 * UsedMotorReportViewHolder, and sets that holder and the optional interact callback on the
 * binding. attachToRoot is false because the list adds the row itself.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorReportBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * interact may be null and is passed to the binding as is, for every row this creator builds.
 */
class UsedMotorReportVHCreator(
        private val interact: UsedMotorReportItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorReportVO2, AppVhUsedMotorReportBinding> {
        val binding: AppVhUsedMotorReportBinding =
                DataBindingUtil.inflate<AppVhUsedMotorReportBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.app_vh_used_motor_report,
                        parent,
                        false)
        // vh and itemInteract are set once here; later binds change only vo.
        val vh = UsedMotorReportViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

}
