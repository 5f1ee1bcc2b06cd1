/*
 * Describes a brand entry as list data that hands itself to whatever holder it is given and can be
 * bound to one reactive holder at a time. Impl reads the name from the BrandInfo once, at
 * construction. It relays change notifications from its own observable to the bound holder.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyDetailTopBrandVO2 : DataSet.Data, ReactiveData<AgencyDetailTopBrandVO2> {

    fun getBrandName(): String

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val brandInfo: BrandInfo) : AgencyDetailTopBrandVO2 {

        private var reactiveVh: IReactiveViewHolder<AgencyDetailTopBrandVO2>? = null
        private val observable : BaseObservable = BaseObservable()
        /**
         * Copied when the object is built, so a later change to brandInfo.brandName is not
         * reflected.
         */
        private val brandName: String = brandInfo.brandName

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with this observable, and nothing is forwarded
                    // while no holder is bound.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun getBrandName(): String {
            return brandName
        }

        /**
         * Binding replaces any earlier holder, so only the latest one receives callbacks.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AgencyDetailTopBrandVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }


}
