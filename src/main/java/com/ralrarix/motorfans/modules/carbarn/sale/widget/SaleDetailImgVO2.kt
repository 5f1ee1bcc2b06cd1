/*
 * Turns a SaleDetailEntity into the values the sale-detail image row shows: images, prices,
 * subsidy and remaining places. Impl reads the image list, goodPrice and goodName once, when it is
 * built. The getter-based properties read realData on every access, so they follow the current
 * entity. Impl also keeps a slot for one reactive holder and a BaseObservable whose callback
 * passes property changes to that holder.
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

interface SaleDetailImgVO2 : DataSet.Data, ReactiveData<SaleDetailImgVO2> {
    val imgStrList: MutableList<String>
    val goodPrice: String
    val goodName: String
    val hasPrice: Boolean // 有无报价
    val subsidy: String // 补贴(元)
    val intSubSidy: Int // 补贴(元)
    val price: String // 价格
    val lastNum: Int // 剩余名额
    val minPriceOfCurrentCity: String?
    val lastNumStr: String
    val realData: SaleDetailEntity

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(saleDetailEntity: SaleDetailEntity, val locationCity: String) : SaleDetailImgVO2 {
        private var reactiveVh: IReactiveViewHolder<SaleDetailImgVO2>? = null
        /**
         * The private setter means only Impl can replace the entity.
         */
        override var realData: SaleDetailEntity = saleDetailEntity
            private set
        override val imgStrList: MutableList<String> = saleDetailEntity.listImgStr()
        override val goodPrice: String = realData.goodPrice
        override val goodName: String = realData.nameStr()
        /**
         * Unparseable shop prices become Int.MAX_VALUE so they never win the minimum, and takeIf
         * turns an all-unparseable list back into null. For example, prices "120.9", "abc" and
         * "99" map to 120, MAX_VALUE and 99, giving 99. An empty list gives null from minOrNull.
         */
        private val minShopPrice = realData.shopList?.map {
            val shopPrice = it.price.toDoubleOrNull()?.toInt()
            shopPrice ?: Int.MAX_VALUE
        }?.minOrNull()?.takeIf { it < Int.MAX_VALUE }

        /**
         * This is null when the entity has no price, so the view gets no text.
         */
        override val minPriceOfCurrentCity: String?
            get() = realData.price?.let { "${locationCity}最低价 ${Transformation.decimalPointPricenew(it)}元" }

        override val lastNumStr: String
            get() = "剩余名额: ${realData.lastNum}"

        override val hasPrice: Boolean
            get() = realData.hasPrice

        override val subsidy: String
            get() = realData.subsidy ?: ""

        /**
         * An empty subsidy gives 0. Otherwise subsidy must be a plain integer string such as
         * "200", because parseInt throws on a value like "200.5".
         */
        override val intSubSidy: Int
            get() = if (subsidy.isEmpty()) 0 else Integer.parseInt(subsidy)

        /**
         * A missing price reads as "0", not null.
         */
        override val price: String
            get() = realData.price ?: "0"

        override val lastNum: Int
            get() = realData.lastNum

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // If sender is null, this observable is passed in its place.
                            reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                        }
                    })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<SaleDetailImgVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }


    }
}
