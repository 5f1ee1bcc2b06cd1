/*
 * Defines the list item data for the pick-address row: city text, a stock flag and the current
 * selection, which stays mutable in Impl. getDisplaySelectInfo turns that selection into display
 * text. A reactive holder registered through bindReactiveVh receives property changes notified on
 * the item's internal observable, until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleDetailPickAddressVO2:DataSet.Data,ReactiveData<SaleDetailPickAddressVO2>
{
    val cityInfo:String
    val hasStock:Boolean
    val selectInfo:String
    fun getDisplaySelectInfo():String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?)
    {
        holder?.setData(this)
    }

    class Impl(override val cityInfo: String,
               override val hasStock: Boolean,
            override var selectInfo: String):SaleDetailPickAddressVO2
    {
        private var reactiveViewHolder : IReactiveViewHolder<SaleDetailPickAddressVO2>? = null
        override fun getDisplaySelectInfo(): String
        {
            // An empty selection shows a fixed placeholder text. Otherwise each space becomes a
            // full-width comma, so "A B C" displays as "A，B，C".
            return if (selectInfo.length == 0) "提货商家，颜色，购买方式" else selectInfo.replace(" ","，")
        }


        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleDetailPickAddressVO2>?)
        {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh()
        {
            reactiveViewHolder = null
        }

        private val observable = BaseObservable()
        // This block is declared after observable because initializers run in declaration order. A
        // null sender is replaced by the observable itself.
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
