/*
 * Declares the contract between a view that lists sale-car coupons or shows a tail, and a host
 * that supplies a goods type.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.discount

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity

interface Contract {
    interface View :ICommonView{
        fun showTail()
        fun displayCouponList(list: List<SaleCarEntity>?)
    }

    interface Host {
        fun useGoodType(): String?
    }
}
