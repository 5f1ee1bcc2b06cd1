/*
 * Creates the plain drawer title row. It inflates the data-bound layout, wraps it in
 * SaleDrawerTitleViewHolder, and gives the binding both the holder and this creator's
 * itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleDrawerTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleDrawerTitleVHCreator(
    val itemInteract: SaleDrawerTitleItemInteract? = null) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<SaleDrawerTitleVO2, AppVhSaleDrawerTitleBinding> {

        val d: AppVhSaleDrawerTitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_sale_drawer_title,
            parent, false
        )
        val o = SaleDrawerTitleViewHolder(d)

        d.vh = o
        // The same itemInteract, which is null by default, is shared by every row this creator
        // builds.
        d.itemInteract = itemInteract

        return o
    }
}
