/*
 * Creates single-item rows, inflating the layout and handing the binding the new holder and this
 * creator's itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSingleItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SingleItemVHCreator(
    val itemInteract: SingleItemItemInteract?
                          ) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<SingleItemVO2, AppVhSingleItemBinding> {

        val d: AppVhSingleItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_single_item,
                parent, false
        )
        // The holder keeps this creator so its click handler can report through the creator's
        // itemInteract, which may be null.
        val o = SingleItemViewHolder(d, this)

        d.vh = o
        d.itemInteract = itemInteract

        return o
    }
}
