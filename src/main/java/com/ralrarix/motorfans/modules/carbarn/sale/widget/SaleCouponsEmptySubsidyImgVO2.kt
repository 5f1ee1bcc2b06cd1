/*
 * Turns a sale detail entity into the display values for an image card whose subsidy comes from
 * the entity's first shop. Impl computes every value once in its init block, so later changes to
 * the entity do not show up. setToViewHolder hands the item to a holder's setData. bindReactiveVh
 * and unbindReactiveVh store and clear the holder that a private BaseObservable forwards property
 * changes to.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCouponsEmptySubsidyImgVO2 : DataSet.Data, ReactiveData<SaleCouponsEmptySubsidyImgVO2> {

    /**
     * 返回图片数组
     *
     */
    val imgStrList: List<String>

    val saleDetailEntity: SaleDetailEntity

    /**
     * 返回商品名称
     *
     */
    val goodName: String

    /**
     * 返回商品价格
     *
     */
    val goodPrice: String

    /**
     * 返回首个门店补贴字段
     *
     */
    val subsidy: String

    /**
     * 返回整型补贴字段
     *
     */
    val intSubSidy: Int

    /**
     * 返回优惠价格
     *
     */
    val couponPrice: String

    val subsidyTipStr: String

    /**
     * Passes this item itself; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val saleDetailEntity: SaleDetailEntity) : SaleCouponsEmptySubsidyImgVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<SaleCouponsEmptySubsidyImgVO2>? = null

        override val imgStrList: List<String>
        override val subsidy: String
        override val intSubSidy: Int
        override val goodPrice: String
        override val goodName: String
        override val couponPrice: String
        override val subsidyTipStr: String

        init {
            imgStrList = saleDetailEntity.listImgStr()
            subsidy = saleDetailEntity.firstShopSubsidy()
            // An empty subsidy maps to 0. Otherwise the text must parse as an Int: "300" gives
            // 300, and a non-numeric value makes toInt throw NumberFormatException.
            intSubSidy = if (subsidy.isEmpty()) 0 else subsidy.toInt()
            goodPrice = saleDetailEntity.goodPrice
            // Brand and goods name are joined by one space, so "A" and "B" give "A B".
            goodName = "${saleDetailEntity.brandName} ${saleDetailEntity.goodsName}"
            // A null result from the price formatter falls back to "0".
            couponPrice = Transformation.decimalPointPriceWithOutUnit(saleDetailEntity.couponPrice)
                               ?: "0"

            val subsidyVal = saleDetailEntity.firstShopSubsidy()

            // A subsidy of "300" reads "返 300元购车补贴".
            subsidyTipStr = "返 ${subsidyVal}元购车补贴"
        }

        private val observable: BaseObservable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Forwards to the bound holder with this Impl as the data; a null observable
                    // is replaced by the BaseObservable itself. Nothing happens while no holder is
                    // bound.
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@apply,
                            this@Impl, i)
                }

            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleCouponsEmptySubsidyImgVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
