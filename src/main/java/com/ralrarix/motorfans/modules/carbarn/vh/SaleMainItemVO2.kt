/*
 * Defines the list item model for the sale main grid and its one implementation. Impl reads a
 * SaleCarEntity once, at construction, into display strings and picks new-car or goods fields by
 * isNewCarType. It also supplies click-tracking data through convertCtr and keeps at most one
 * reactive holder to forward property changes to. The adapter hands the item to a holder through
 * setToViewHolder, and the holder's setData then reads these fields.
 */
package com.ralrarix.motorfans.modules.carbarn.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity
import com.ralrarix.motorfans.modules.global.dao.FlexBoxStr

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleMainItemVO2 : CtrConvert, DataSet.Data, ReactiveData<SaleMainItemVO2> {
    companion object {
        const val TYPE_FILTER = 0
        const val TYPE_MORE = 1
    }

    val saleCarEntity: SaleCarEntity

    /**
     * Does nothing when the holder is null.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    val carPic: String
    val carName: String

    val priceStr: String

    val attrList:List<FlexStr>

    val businessType: Int

    val marginLeft: Int
    val marginRight: Int

    val subsidy:String
    val subsidyStr:String
    val isNewCarType:Boolean

    class FlexStr(val str: String) : FlexBoxStr {
        override fun getFlexStr(): String {
            return str
        }

    }

    class Impl(override val saleCarEntity: SaleCarEntity, override val businessType: Int = TYPE_FILTER)
        : SaleMainItemVO2 {

        /**
         * Mutable and 0 by default; a caller sets one side after construction, and the holder
         * treats 0 on both sides as no margin.
         */
        override var marginLeft: Int = 0
        override var marginRight: Int = 0
        override val subsidy: String
        override val subsidyStr: String
        private var reactiveViewHolder: IReactiveViewHolder<SaleMainItemVO2>? = null

        private val observable: BaseObservable

        override val carName: String
        override val isNewCarType: Boolean
        override val priceStr: String
        override val carPic: String

        init {
            val newCarType = saleCarEntity.isNewCarType()
            // A null name or price becomes an empty string, so the bound views never get null
            // text.
            carName = if (newCarType) saleCarEntity.goodsCarName ?: "" else saleCarEntity.goodsName ?: ""
            priceStr = saleCarEntity.goodPrice ?: ""
            carPic = saleCarEntity.appImage?.imgUrl600 ?: ""
            // The subsidy integer is turned into text here; for example, 300 becomes "300", and
            // subsidyStr holds the same string.
            subsidy = saleCarEntity.intSubsidy().toString()
            isNewCarType=saleCarEntity.isNewCarType()

            subsidyStr = subsidy

            // vo 绑定的viewholder，去监听vo的属性变化
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, prop: Int) {
                    // Forwards only while a holder is bound; a null sender is replaced by this
                    // item's own observable.
                    reactiveViewHolder?.onPropertyChanged(if (sender == null) observable else sender,
                            this@Impl, prop)
                }
            })

        }



        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SaleMainItemVO2>?) {
            // Only one holder is kept; binding another one replaces the previous holder.
            reactiveViewHolder = viewHolder
        }



        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun convertCtr(): CtrBuilder {
            val isNewCar = saleCarEntity.isNewCarType()

            // New cars report carId as text with the type newcar_detail; all other items report
            // goodsId with the type coupon_detail.
            return CtrBuilder()
                    .setRealityId(if (isNewCar)saleCarEntity.carId.toString()  else saleCarEntity.goodsId)
                    .setRealityName(carName)
                    .setRealityType(if (isNewCar)"newcar_detail"  else "coupon_detail")
        }


        override val attrList: List<FlexStr>
            get() = ArrayList<FlexStr>().apply {
                saleCarEntity.listAttrInfo()
                        .forEach {
                            add(FlexStr(it))
                        }
            }

    }


}
