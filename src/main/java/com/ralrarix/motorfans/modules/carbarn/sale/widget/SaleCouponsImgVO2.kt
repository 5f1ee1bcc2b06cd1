/*
 * Turns a sale detail entity into the display values for an image card whose subsidy is the
 * caller-selected shop's value. That subsidy is also written into the product name and the tip
 * text. Impl fixes every value in init, apart from counterDownText, which is the caller's
 * MutableLiveData and can keep changing. Binding and forwarding of property changes work through a
 * stored reactive holder and a private BaseObservable.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCouponsImgVO2 : DataSet.Data, ReactiveData<SaleCouponsImgVO2> {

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
     * 返回所选门店补贴字段
     *
     */
    val selectShopSubsidy: String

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

    val purchaseCountInfo: String

    val counterDownText: MutableLiveData<String>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * selectShopSubsidy and counterDownText come from the caller, not the entity. Anyone holding
     * the same MutableLiveData can change the countdown text this item exposes.
     */
    class Impl(override val saleDetailEntity: SaleDetailEntity,
               override val selectShopSubsidy: String,
               override val counterDownText: MutableLiveData<String>) : SaleCouponsImgVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<SaleCouponsImgVO2>? = null

        override val imgStrList: List<String>
        override val intSubSidy: Int
        override val goodPrice: String
        override val goodName: String
        override val couponPrice: String
        override val subsidyTipStr: String
        override val purchaseCountInfo: String

        init {
            imgStrList = saleDetailEntity.listImgStr()
            // An empty selection maps to 0, and "300" maps to 300. Non-numeric text makes toInt
            // throw NumberFormatException.
            intSubSidy = if (selectShopSubsidy.isEmpty()) 0 else selectShopSubsidy.toInt()
            // A null price becomes an empty string rather than the text "null".
            goodPrice = saleDetailEntity.goodPrice ?: ""
            // Brand "A", goods "B" and subsidy "300" give "A B 购车补贴300元". An empty subsidy leaves
            // "购车补贴元".
            goodName = "${saleDetailEntity.brandName} ${saleDetailEntity.goodsName} 购车补贴${selectShopSubsidy}元"
            // A null result from the price formatter falls back to "0".
            couponPrice = Transformation.decimalPointPriceWithOutUnit(saleDetailEntity.couponPrice)
                               ?: "0"
            // Same selected subsidy as above, e.g. "返 300元购车补贴".
            subsidyTipStr = "返 ${selectShopSubsidy}元购车补贴"
            purchaseCountInfo = "todo";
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

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleCouponsImgVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
