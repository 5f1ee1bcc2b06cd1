/*
 * Wraps a MotorInfoVoImpl as a row item for the Pandora list. setToViewHolder hands the item to
 * its holder's setData, and spanCarName builds the styled display name. Impl keeps a holder
 * reference between bind and unbind.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.text.Spannable

import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandCarItemVO2 : DataSet.Data, ReactiveData<BrandCarItemVO2> {

    val itemInfo: MotorInfoVoImpl

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    fun spanCarName(): Spannable

    class Impl(override val itemInfo: MotorInfoVoImpl) : BrandCarItemVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<BrandCarItemVO2>? = null

        override fun spanCarName(): Spannable {
            // The alias is added in parentheses only when it is non-empty; brandAndMotorName "AB"
            // with alias "C" becomes "AB(C)". That text is then styled from saleStatus and
            // isNewOnMarket.
            val aliasBraceStr = if (itemInfo.motorAliasName.isEmpty()) {
                ""
            } else {
                "(" + itemInfo.motorAliasName + ")"
            }
            return CarportHelper.spanCarNameWithSaleStatus(
                    ApplicationContext.getApplicationContext(),
                    itemInfo.brandAndMotorName + aliasBraceStr,
                    itemInfo.saleStatus,
                    itemInfo.isNewOnMarket
            )
        }

        /**
         * The reference lasts only from bind until unbindReactiveVh sets it back to null.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<BrandCarItemVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
