/*
 * Produces MoneyExChangeViewHolder instances from the app_vh_money_ex_change layout, inflated via
 * LayoutInflaterWrapper and not attached to the parent. The holder and itemInteract are written
 * into the binding once, at creation; later setData calls on the holder rewrite vh but leave
 * itemInteract as it was set here.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMoneyExChangeBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MoneyExChangeVHCreator(val itemInteract: MoneyExChangeItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MoneyExChangeVO2, AppVhMoneyExChangeBinding> {
        val binding = DataBindingUtil.inflate<AppVhMoneyExChangeBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_money_ex_change,
                parent, false)
        val viewHolder = MoneyExChangeViewHolder(binding)
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
