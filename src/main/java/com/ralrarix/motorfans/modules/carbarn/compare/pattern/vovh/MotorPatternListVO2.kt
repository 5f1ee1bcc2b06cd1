/*
 * Wraps a model entity as a pattern list row with its display name and price text. Impl takes the
 * name and a symbol-formatted good price from the entity when constructed, while strPrice formats
 * from whatever entity is held at call time.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorPatternListVO2 : DataSet.Data, ReactiveData<MotorPatternListVO2> {
    fun getData(): MotorStyleModelEntity
    fun setData(data: MotorStyleModelEntity)
    fun getName(): String
    fun setName(name:String)
    fun getPrice(): CharSequence
    fun setPrice(price:CharSequence)
    fun strPrice():CharSequence
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(private var data: MotorStyleModelEntity, var titleName:String, var isFirst:Boolean): MotorPatternListVO2{

        /**
         * Name and price are computed once from the constructor's entity; setData does not
         * recompute them, only setName and setPrice change them.
         */
        private var name:String = data.goodsCarName
        private var price:CharSequence = Transformation.getPriceStrWithSymbol(data.goodPrice)

        override fun getData(): MotorStyleModelEntity {
            return data
        }

        override fun setData(data: MotorStyleModelEntity) {
            this.data = data
        }

        override fun getName(): String {
            return name
        }

        override fun setName(name: String) {
            this.name = name
        }

        override fun getPrice(): CharSequence {
            return price
        }

        override fun setPrice(price: CharSequence) {
            this.price = price
        }

        /**
         * Uses the discount when intDiscount() is above zero, else the good price, with the same
         * fallback text and formatting arguments in both branches; discount 0 formats goodPrice.
         */
        override fun strPrice(): CharSequence {
            return if (data.intDiscount() > 0) {
                Transformation.getPriceStrWithSymbolNoSpace(data.discount, "暂无报价", 0.8f, false, true)
            }else {
                Transformation.getPriceStrWithSymbolNoSpace(data.goodPrice, "暂无报价", 0.8f, false, true)
            }
        }

        /**
         * Holds the holder from bindReactiveVh until unbindReactiveVh clears it.
         */
        private var reactiveVh:IReactiveViewHolder<MotorPatternListVO2>?=null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorPatternListVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh =null
        }
    }
}
