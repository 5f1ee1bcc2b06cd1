/*
 * Data for one festival or normal price row: a pair whose first value may be null and whose second
 * is a RentalPriceItemVO2.Impl. Impl forwards changes raised on its own BaseObservable to
 * whichever reactive holder is currently bound.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import kotlin.Pair
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RentalFestivalNormalPriceVO2: DataSet.Data, ReactiveData<RentalFestivalNormalPriceVO2>{

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    fun getItemList(): Pair<String?, RentalPriceItemVO2.Impl>
    fun getStrInfo(): String

    class Impl(private val itemList: Pair<String?, RentalPriceItemVO2.Impl>)
        : RentalFestivalNormalPriceVO2 {
        var holder: IReactiveViewHolder<RentalFestivalNormalPriceVO2>? = null

        /**
         * Each change passes the sender (or this observable when the sender is null), this item
         * and the property id to the bound holder. When no holder is bound, the change is dropped.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, i: Int) {
                    holder?.onPropertyChanged(sender ?: this@apply, this@Impl, i)
                }

            })
        }

        /**
         * The text comes from the pair's second element.
         */
        override fun getStrInfo(): String = itemList.second.strInfo

        override fun bindReactiveVh(vh: IReactiveViewHolder<RentalFestivalNormalPriceVO2>?) {
            holder = vh
        }

        override fun unbindReactiveVh() {
            holder = null
        }

        /**
         * The row holder checks this pair's first element to choose the row height and font
         * weight.
         */
        override fun getItemList(): Pair<String?, RentalPriceItemVO2.Impl> = this.itemList

    }
}
