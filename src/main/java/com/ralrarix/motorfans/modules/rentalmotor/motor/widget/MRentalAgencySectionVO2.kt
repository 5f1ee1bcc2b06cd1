/*
 * Describes one rental shop section: the shop, its cars and a summary line, built from a
 * RentalDetailEntity plus counts the caller supplies. Impl derives shopEntity and shopDescInfo
 * once at construction. It holds the reactive view holder set by bindReactiveVh until
 * unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import com.ralrarix.motorfans.common.utils.getThousandCount
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalShop
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MRentalAgencySectionVO2 : DataSet.Data, ReactiveData<MRentalAgencySectionVO2> {
    val shopDescInfo: String
    val shopEntity: RentalShop?
    val rentalList: List<RentalDetailEntity>
    val onRentalNum: Int
    val viewCnt: Int

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.apply {
            this.setData(this@MRentalAgencySectionVO2)
        }
    }

    /**
     * rentalList is kept as passed; the section holder shows at most six of its entries.
     */
    class Impl(
        val info: RentalDetailEntity, override val rentalList: List<RentalDetailEntity>,
        override val onRentalNum: Int,
        override val viewCnt: Int
    ) : MRentalAgencySectionVO2 {
        private var reactiveVh: IReactiveViewHolder<MRentalAgencySectionVO2>? = null
        override val shopEntity: RentalShop? = info.shopInfo
        /**
         * Fills the format string with the monthly view count and onRentalNum. The view count is
         * taken from info.intViewNum() and formatted by getThousandCount.
         */
        override val shopDescInfo: String =
            String.format(
                "%s月浏览 ·  %s在租车源",
                getThousandCount(info.intViewNum().toString()),
                onRentalNum,
            )

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MRentalAgencySectionVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
