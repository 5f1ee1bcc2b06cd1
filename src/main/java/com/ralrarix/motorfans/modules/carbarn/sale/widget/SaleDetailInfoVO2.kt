/*
 * Defines the list item data for the sale-detail info row. Impl wraps a SaleDetailEntity and
 * computes the tank capacity text once, at construction. The item delivers itself to a holder
 * through setToViewHolder. A reactive holder registered through bindReactiveVh receives any
 * property change notified on the item's internal observable, until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleDetailInfoVO2: DataSet.Data,ReactiveData<SaleDetailInfoVO2>
{
    val saleDetailEntity: SaleDetailEntity
    val strGoodOilBox:String
    /**
     * The default delivery passes this item to the holder's setData; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?)
    {
        viewHolder?.setData(this)
    }

    class Impl(
            override val saleDetailEntity: SaleDetailEntity): SaleDetailInfoVO2
    {
        private var reactiveViewHolder : IReactiveViewHolder<SaleDetailInfoVO2>? = null
        private val oilBoxText:String
        init {
            // "-" when the tank capacity is missing, otherwise shown in litres
            val goodOilBox = saleDetailEntity.goodOilBox
            // Example: null, "" or "-" each give "-", while "12" gives "12L".
            if (goodOilBox.isNullOrEmpty() || goodOilBox == "-")
            {
                oilBoxText = "-"
            }else
            {
                oilBoxText = "${goodOilBox}L"
            }
        }
        override val strGoodOilBox: String
            get() = oilBoxText

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleDetailInfoVO2>?)
        {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh()
        {
            reactiveViewHolder = null
        }

        private val observable = BaseObservable()
        // This block must follow the observable declaration, because Kotlin runs initializers in
        // declaration order and an earlier block would see observable unset. A null sender is
        // replaced by the observable itself.
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyIndex: Int)
                {
                    reactiveViewHolder?.onPropertyChanged(sender?:observable,this@Impl,propertyIndex)
                }
            })
        }

    }
}
