/*
 * Builds the view holder for the coupon address row. It inflates app_vh_sale_coupons_address
 * without attaching it to the parent, wraps the binding in a SaleCouponsAddressViewHolder, and
 * stores that holder and the shared, possibly null itemInteract on the binding, where the layout's
 * expressions use them.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleCouponsAddressBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleCouponsAddressVHCreator(private val itemInteract: SaleCouponsAddressItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleCouponsAddressVO2, AppVhSaleCouponsAddressBinding> {
        val inflate = DataBindingUtil.inflate<AppVhSaleCouponsAddressBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_sale_coupons_address, parent,
                false
        )
        val saleCouponProcessViewHolder = SaleCouponsAddressViewHolder(inflate)
        inflate.vh = saleCouponProcessViewHolder
        inflate.itemInteract = itemInteract

        return saleCouponProcessViewHolder
    }
}
