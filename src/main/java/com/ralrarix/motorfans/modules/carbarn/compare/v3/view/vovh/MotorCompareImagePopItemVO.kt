/*
 * Defines the pop list item that wraps a MotorConfigEntity and exposes the display name and price
 * text. Both values are computed from the bean each time they are read, so the bean is the only
 * source of truth. Impl also keeps at most one bound reactive holder.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.util.PriceUtil
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorCompareImagePopItemVO : DataSet.Data, ReactiveData<MotorCompareImagePopItemVO> {

    val bean: MotorConfigEntity

    val name: String
    val price: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: MotorConfigEntity) : MotorCompareImagePopItemVO {

        private var reactiveVh: IReactiveViewHolder<MotorCompareImagePopItemVO>? = null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorCompareImagePopItemVO>?) {
            this.reactiveVh = reactiveVh
        }

        /**
         * Reads through to the bean on each access; nothing is cached.
         */
        override val name: String
            get() = bean.getMotorNameWithBrandAndGoodsCarName()

        /**
         * Recomputed on every read by calling formatPrice.
         */
        override val price: String
            get() = formatPrice()


        /**
         * The same integer price is passed as both min and max, so the result is a single price
         * rather than a range; an empty result is replaced by the fixed fallback text.
         */
        fun formatPrice(): String {
            return PriceUtil.generatorPriceWithMinAndMax(bean.intGoodPrice(), bean.intGoodPrice(), false).toString().let {
                if (it.isEmpty()) {
                    "暂无报价"
                } else {
                    it
                }
            }
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
