/*
 * Models one sale-car list item for the recycler data set and builds its CtrBuilder record, with
 * Impl wrapping a SaleCarEntity. Most display strings are computed once at construction, while
 * attrList, remainNum and ykjPriceStr are recomputed on every read. Property changes on the
 * observable reach whichever IReactiveViewHolder is currently bound.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity
import com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorHotSameNewCarVO2 : CtrConvert, DataSet.Data, ReactiveData<MotorHotSameNewCarVO2> {
    val carPic: String
    val carName: String
    val subsidyStr: String
    val subsidy: String
    val isNewCarType:Boolean
    val saleCarEntity: SaleCarEntity
    var isRecommend: Boolean
    val pointTypeStr: Int
    val businessType: Int
    val attrList: List<SaleMainItemVO2.FlexStr>//属性标签
    val remainNum:String //剩余名额
    val ykjPriceStr:String //易车价
    val priceStr:String //厂商指导价
    val guidePriceInfo:String //厂商指导价 格式化过后的文字

    companion object {
        const val TYPE_FILTER = 0
        const val TYPE_MORE = 1
        const val TYPE_CARPORT_COUPON_RECOMMEND = 2
        const val TYPE_CARPORT_YKJ = 3
        const val TYPE_CARPORT_YKJ_RECOMMEND = 4
    }

    /**
     * Hands this item to the holder; a null holder leaves nothing bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(override val saleCarEntity: SaleCarEntity, override val pointTypeStr: Int = 0, override val businessType: Int = 0, override var isRecommend: Boolean = false)
        : MotorHotSameNewCarVO2 {
        var reactiveVh: IReactiveViewHolder<MotorHotSameNewCarVO2>? = null

        override val carPic: String = saleCarEntity.appImage?.imgUrl600 ?: ""
        override val subsidy: String = saleCarEntity.intSubsidy().toString()
        override val isNewCarType: Boolean = saleCarEntity.isNewCarType
        /**
         * The same text as subsidy, not separately formatted.
         */
        override val subsidyStr: String = subsidy
        /**
         * New-car items use goodsCarName and other items use goodsName; a missing name becomes an
         * empty string.
         */
        override val carName: String =
                if (saleCarEntity.isNewCarType) saleCarEntity.goodsCarName ?: "" else saleCarEntity.goodsName ?: "";
        override val priceStr: String = saleCarEntity.goodPrice?:""
        /**
         * A null or empty goodPrice shows the fixed placeholder text instead of calling
         * decimalPointPrice.
         */
        override val guidePriceInfo: String =
                if(saleCarEntity.goodPrice.isNullOrEmpty()) "暂无报价"
                else Transformation.decimalPointPrice(saleCarEntity.goodPrice)
        val observable = BaseObservable()

        /**
         * A new car reports carId as text with type newcar_detail; any other item reports goodsId
         * with coupon_detail. Both use carName.
         */
        override fun convertCtr(): CtrBuilder {
            return CtrBuilder()
                    .setRealityId(if (saleCarEntity.isNewCarType) saleCarEntity.carId.toString() else saleCarEntity.goodsId)
                    .setRealityName(carName)
                    .setRealityType(if (saleCarEntity.isNewCarType) "newcar_detail" else "coupon_detail")
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorHotSameNewCarVO2>?) {
            this.reactiveVh = reactiveVh
        }

        /**
         * Kotlin runs initializers and init blocks in declaration order, so this must stay below
         * observable. A null sender is replaced by observable, and nothing is forwarded while
         * reactiveVh is null.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Builds a new list on every read, wrapping each listAttrInfo entry in a FlexStr in order.
         */
        override val attrList: List<SaleMainItemVO2.FlexStr>
            get() {
                val mutableList =  arrayListOf<SaleMainItemVO2.FlexStr>()
                saleCarEntity.listAttrInfo().forEach { mutableList.add(SaleMainItemVO2.FlexStr(it)) }
                return mutableList
            }

        /**
         * Zero gives an empty string; otherwise remainNum 3 yields the label followed by 3.
         */
        override val remainNum: String
            get() = if (saleCarEntity.remainNum == 0) ""
                else "剩余名额: ${saleCarEntity.remainNum}"

        /**
         * saleCarEntity must be a MotorStyleModelEntity at run time, or the cast throws
         * ClassCastException; a null price becomes empty.
         */
        override val ykjPriceStr: String
            get() = (saleCarEntity as MotorStyleModelEntity).price?:""

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
