/*
 * Describes one car in the sale detail list as RecyclerView data for the pandora data set. Impl
 * copies display strings out of the SaleCarEntity once, at construction, and replaces missing
 * values with empty strings. attrList, by contrast, is rebuilt from the entity on every read. As
 * with the shop item, a reactive view holder can be bound and unbound, and the internal
 * BaseObservable forwards property changes to it while one is bound.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity
import com.ralrarix.motorfans.modules.global.dao.FlexBoxStr
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

public interface SaleDetailCarVO2 : DataSet.Data, ReactiveData<SaleDetailCarVO2> {

    val carName: String
    val priceStr: String
    val carPic: String
    val subsidy: String
    val saleCarEntity: SaleCarEntity

    val attrList: List<FlexStr>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Wraps a plain string so attribute labels can be handed to code that expects a FlexBoxStr.
     */
    class FlexStr(val str: String) : FlexBoxStr {
        override fun getFlexStr(): String {
            return str
        }

    }

    class Impl(override val saleCarEntity: SaleCarEntity) : SaleDetailCarVO2 {

        override val carName: String
        override val priceStr: String
        override val carPic: String
        override val subsidy: String

        private var reactiveViewHolder: IReactiveViewHolder<SaleDetailCarVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleDetailCarVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        private val observable: BaseObservable

        init {
            // A missing goodsCarName still leaves the separating space: brand "A" with no car name
            // gives "A ".
            carName = "${saleCarEntity.brandName} ${saleCarEntity.goodsCarName ?: ""}"
            priceStr = saleCarEntity.goodPrice ?: ""
            // Falls back to an empty URL when the entity has no app image or the image has no URL.
            carPic = saleCarEntity.appImage?.imgUrl ?: ""
            subsidy = saleCarEntity.subsidy ?: ""

            val base = BaseObservable()
            base.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(operation: Observable?, id: Int) {
                    // A null sender is replaced by base, as in the shop item.
                    reactiveViewHolder?.onPropertyChanged(operation ?: base, this@Impl, id)
                }

            })
            observable = base
        }

        /**
         * Each read maps listAttrInfo() into new FlexStr objects, so callers get a fresh list that
         * reflects the entity's current attributes.
         */
        override val attrList: List<FlexStr>
            get() = saleCarEntity.listAttrInfo().map { FlexStr(it) }


    }

}
