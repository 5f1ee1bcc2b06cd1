/*
 * Creates holders for MoneyExChangeSpaceVO2 rows by inflating app_vh_money_ex_change_space through
 * LayoutInflaterWrapper with attachToRoot false, which leaves attaching the view to the recycler.
 * The binding gets its holder and the creator's itemInteract right away, so one handler, which may
 * be null, serves every row this creator builds.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMoneyExChangeSpaceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MoneyExChangeSpaceVHCreator(val itemInteract: MoneyExChangeSpaceItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<MoneyExChangeSpaceVO2,
            AppVhMoneyExChangeSpaceBinding> {
        val binding = DataBindingUtil.inflate<AppVhMoneyExChangeSpaceBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_money_ex_change_space,
                parent, false)
        val viewHolder = MoneyExChangeSpaceViewHolder(binding)
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
