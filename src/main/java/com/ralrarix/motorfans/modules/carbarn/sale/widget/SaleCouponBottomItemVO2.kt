/*
 * Models a sale shop coupon or fixed-price offer as a list item backed by a SaleShopEntity. It
 * carries a price, a selection state, the ykj flag and a countdown text LiveData. convertCtr turns
 * the item into an analytics builder. Impl binds at most one reactive holder, and its observable
 * forwards property changes to that holder while it is bound.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.modules.carbarn.bean.SaleShopEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCouponBottomItemVO2 : CtrConvert , DataSet.Data,ReactiveData<SaleCouponBottomItemVO2>{
    var couponPrice: String?
    val saleShopEntity: SaleShopEntity
    var selected: Boolean
    val ykj:Boolean
    val counterDownText: MutableLiveData<String>
    var isDisplayCounterTime:Boolean
    fun reSetSelected(isSelect: Boolean)
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val saleShopEntity: SaleShopEntity,
        val goodsId : String?,
        override var couponPrice: String?,
        override val ykj: Boolean,
        override val counterDownText: MutableLiveData<String>,
        override var isDisplayCounterTime:Boolean = false
    ) : SaleCouponBottomItemVO2{

        override fun convertCtr(): CtrBuilder {
            // The reality type depends on ykj: true gives oneprice_detail and false gives
            // coupon_detail. The shop id and goodsId, which may be null, are attached.
            return CtrBuilder().setRealityType(if(ykj) "oneprice_detail" else "coupon_detail").setRealityId(saleShopEntity.shopId).setGoodsId(goodsId)
        }

        /**
         * Copied once from the entity's isSelect at construction. Later writes to either value do
         * not reach the other.
         */
        override var selected: Boolean = saleShopEntity.isSelect

        private var reactiveViewHolder:IReactiveViewHolder<SaleCouponBottomItemVO2>? = null


        /**
         * Writes only the entity's isSelect; the selected property above keeps its current value.
         */
        override fun reSetSelected(isSelect: Boolean) {
            saleShopEntity.isSelect = isSelect
        }


        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

                // 绑定属性变化回调
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A missing source is replaced by this item's own observable. Nothing happens
                    // while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@apply , this@Impl , i)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleCouponBottomItemVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
