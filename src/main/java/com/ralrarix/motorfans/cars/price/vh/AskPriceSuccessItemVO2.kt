/*
 * Models the same-model car row: an interface exposing display fields and an asked flag, plus
 * Impl, which is built from a SaleCarEntity. As DataSet.Data, setToViewHolder gives the item to a
 * holder's setData. As ReactiveData, bindReactiveVh and unbindReactiveVh store or clear a holder.
 * Changes raised on the item's BaseObservable are forwarded to that holder's onPropertyChanged,
 * with the item as the data argument. Most getters return values read once at construction and
 * turn null into an empty string. getSaleCarEntity and getAttrList go to the entity directly.
 */
package com.ralrarix.motorfans.cars.price.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity
import com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 *Description:询价成功页同款车
 *
 */
interface AskPriceSuccessItemVO2:DataSet.Data, ReactiveData<AskPriceSuccessItemVO2> {

    fun getCarPic(): String
    fun getCarName(): String
    fun getSubsidyStr(): String
    fun getPriceStr(): String?
    fun isNewCarType(): Boolean //是否是新车型
    fun getSaleCarEntity(): SaleCarEntity
    fun getCarId(): Int
    fun getCouponPrice(): String?
    fun getGoodsId(): String?
    fun getBrandId(): String?
    fun getBrandName(): String?
    fun getGoodPic(): String?
    fun getGoodsCarName(): String?
    fun getAttrList(): List<SaleMainItemVO2.FlexStr>
    fun getSubsidy(): String
    fun isAsked(): Boolean//是否已询价
    fun setAsked(asked: Boolean)

    /**
     * Forwards the item to the holder's setData. A null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * asked starts false unless given. It and reactiveViewHolder are the only fields that change
     * after construction.
     */
    class Impl(private val saleCarEntity: SaleCarEntity,
               private var asked:Boolean =false
               ):AskPriceSuccessItemVO2{

        /**
         * While this is null, forwarded property changes are dropped.
         */
        var reactiveViewHolder: IReactiveViewHolder<AskPriceSuccessItemVO2>? = null

        /**
         * Read once at construction, so later changes to these entity fields are not seen by the
         * getters.
         */
        private val carPic = saleCarEntity.appImage?.imgUrl ?: ""
        /**
         * The integer subsidy is turned into text, for example 300 into "300". subsidyStr holds
         * the same string.
         */
        private val subsidy = saleCarEntity.intSubsidy().toString()
        private val newCarType =  saleCarEntity.isNewCarType()
        private val subsidyStr = subsidy
        private val priceStr = saleCarEntity.goodPrice
        /**
         * A new car type shows goodsCarName and any other type shows goodsName. getCarName turns a
         * null into an empty string.
         */
        private val carName =  if (saleCarEntity.isNewCarType()) saleCarEntity.goodsCarName else saleCarEntity.goodsName
        private val carId = saleCarEntity.carId
        private val goodPic = saleCarEntity.goodPic
        private val couponPrice = saleCarEntity.couponPrice
        private val goodsId = saleCarEntity.goodsId
        private val brandId = saleCarEntity.brandId
        private val brandName = saleCarEntity.brandName
        private val goodsCarName = saleCarEntity.goodsCarName

        override fun getCarName() = carName ?: ""

        override fun getCarPic()= carPic

        override fun getSubsidy() = subsidy

        override fun getSubsidyStr() = subsidyStr

        override fun getPriceStr() = priceStr?:""

        override fun isNewCarType() = newCarType

        override fun getSaleCarEntity(): SaleCarEntity {
            return saleCarEntity
        }

        override fun getCarId() = carId

        override fun getGoodPic() = goodPic?:""

        override fun getCouponPrice() = couponPrice?:""

        override fun getGoodsId(): String {
            return goodsId?:""
        }

        override fun getBrandId(): String {
            return brandId?:""
        }

        override fun getBrandName(): String {
            return brandName?:""
        }

        override fun getGoodsCarName(): String {
            return goodsCarName?:""
        }

        /**
         * Builds a new list on every call, with one FlexStr per entry of listAttrInfo, in order.
         * The row's setData calls it once per bind.
         */
        override fun getAttrList(): List<SaleMainItemVO2.FlexStr> {
            val listAttr = ArrayList<SaleMainItemVO2.FlexStr>()
            saleCarEntity.listAttrInfo().forEach {
                listAttr.add(SaleMainItemVO2.FlexStr(it))
            }
            return listAttr
        }

        /**
         * Public, so callers can raise property changes that reach the bound holder.
         */
        val observable = BaseObservable()

        init {
            // Registered once in init. If the callback gets a null observable, it substitutes this
            // item's own observable before forwarding.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveViewHolder?.onPropertyChanged(observable ?:this@Impl.observable,this@Impl, i)
                }
            })
        }
        override fun isAsked(): Boolean {
            return asked
        }

        /**
         * Only changes the flag and raises no property change. The row shows the new state at its
         * next setData.
         */
        override fun setAsked(asked: Boolean) {
            this@Impl.asked = asked
        }

        override fun bindReactiveVh(p: IReactiveViewHolder<AskPriceSuccessItemVO2>?) {
            reactiveViewHolder = p
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

}
