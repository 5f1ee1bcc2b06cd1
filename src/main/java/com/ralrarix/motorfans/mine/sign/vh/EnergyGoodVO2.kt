/*
 * Turns an ExchangeNewItem into the display values of one energy good cell in a staggered grid. In
 * Impl, image, name, discount energy, original price and free freight are getters that read item
 * on every access. sellPrice and sellCount are computed once in init. Impl also keeps the reactive
 * holder bound to it, so it can report the cell's span side from that holder's layout params.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralrarix.motorfans.api.coins.dto.ExchangeNewItem
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.strikeThrough
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.view.StaggeredGridLayoutSpanIndexFetcher
import com.ralrarix.motorfans.view.getItemSide

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EnergyGoodVO2 : DataSet.Data, ReactiveData<EnergyGoodVO2>{

    /**
     * Single source for every display value below.
     */
    val item  : ExchangeNewItem

    val goodImage : String?

    val goodName : String?

    val discountPrice : String?

    val originalPriceStr : CharSequence?

    val sellPrice : CharSequence?

    val sellCount : String?

    val isFreeFreight : Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(override val item: ExchangeNewItem) : EnergyGoodVO2, StaggeredGridLayoutSpanIndexFetcher {

        override val goodImage: String? get() = item.firstImg

        override val goodName: String?
            get() = item.goodsName

        /**
         * E.g. disCountEnergy 50 gives "+50" followed by the fixed suffix.
         */
        override val discountPrice: String
            get() = "+${item.disCountEnergy}能量"

        /**
         * E.g. accSellPrice 99 gives "¥99" with strikeThrough applied.
         */
        override val originalPriceStr: CharSequence
            get() = "¥${item.accSellPrice}".strikeThrough()

        /**
         * Assigned once in init, so later changes to item are not reflected.
         */
        override val sellPrice: CharSequence

        private var reactiveViewHolder: IReactiveViewHolder<EnergyGoodVO2>? = null

        /**
         * Returns -1 unless the bound holder is an AbsViewHolder2 whose itemView has
         * StaggeredGridLayoutManager.LayoutParams; the inner return exits the function with
         * getItemSide's result.
         */
        override fun fetchSpanIndex(): Int {
            return (reactiveViewHolder as? AbsViewHolder2<*>)?.itemView?.layoutParams
                    ?.let { return if(it is StaggeredGridLayoutManager.LayoutParams) it.getItemSide() else -1 } ?: -1
        }

        override val sellCount: String

        override val isFreeFreight: Boolean get() = item.isFreeFreight

        init {
            // A coupon shows energyValue plus the fixed suffix. Otherwise disCountPrice is parsed
            // and passed through decimalPointAccuracy(2), with a null or unparsable value giving
            // 0. The result then goes through floatValueScaleAfterPoint with "¥" and 0.7f; e.g.
            // "abc" gives 0, then "0".
            sellPrice = if (item.isCoupon){
                "${item.energyValue}" + "能量"
            }else{
                (item.disCountPrice?.toDoubleOrNull()?.decimalPointAccuracy(2) ?: 0)
                        .toString().floatValueScaleAfterPoint("¥", 0.7f)
            }

            // Missing, non-numeric, zero or negative counts give ""; e.g. "2500" goes through
            // useKunitIfOverThousand(2500, 1) and gets the fixed suffix.
            sellCount = item.sellCount?.toIntOrNull()?.takeIf { it > 0 }
                    ?.let { "${Transformation.useKunitIfOverThousand(it, 1)}人付款" }
                    ?: ""
        }


        /**
         * The holder is set and cleared only here; fetchSpanIndex returns -1 while none is bound.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<EnergyGoodVO2>?) {
            reactiveViewHolder = holder
        }
        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
