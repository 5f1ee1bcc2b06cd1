/*
 * Wraps an AgencyOnSaleMotorEntity as a list item that binds itself to a holder and can push
 * property changes to one reactive holder. Impl owns a BaseObservable whose callback forwards each
 * change, together with this item, to whichever holder bindReactiveVh stored last. After
 * unbindReactiveVh clears that holder, later changes go nowhere.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.agency.bean.AgencyOnSaleMotorEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyOnSaleMotorVO2 : DataSet.Data, ReactiveData<AgencyOnSaleMotorVO2> {


    val entity: AgencyOnSaleMotorEntity

    /**
     * Hands this item to the holder's setData; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {

        holder?.setData(this)
    }

    class Impl(override val entity: AgencyOnSaleMotorEntity) : AgencyOnSaleMotorVO2 {
        var reactiveViewHolder: IReactiveViewHolder<AgencyOnSaleMotorVO2>? = null
        val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the item's own observable, so the holder always
                    // receives a non-null source.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<AgencyOnSaleMotorVO2>?) {
            reactiveViewHolder = holder;
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null;
        }
    }
}
