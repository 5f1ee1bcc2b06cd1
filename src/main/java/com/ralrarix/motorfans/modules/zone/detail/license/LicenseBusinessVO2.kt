/*
 * Row model for one license-plate trade. The interface exposes display strings, and Impl reads
 * each one from a LicensePlateListBean when it is accessed. setToViewHolder hands the row itself
 * to the holder. Impl keeps the reactive holder that bindReactiveVh sets and forwards its internal
 * observable's changes to that holder.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicensePlateListBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface LicenseBusinessVO2 : DataSet.Data, ReactiveData<LicenseBusinessVO2> {
    val title: String
    val licenseTag: String
    val price: String
    val wheelTag: String
    val saleTag: String
    val licensePlateColor: String
    val tradeId: String

    /**
     * Passes itself as the data, so the holder receives this row object, not the bean.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(var bean: LicensePlateListBean) : LicenseBusinessVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, change
         * callbacks go nowhere.
         */
        private var reactiveVh: IReactiveViewHolder<LicenseBusinessVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When no sender is supplied, the observable itself is reported as the sender.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<LicenseBusinessVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        /**
         * The getters map to bean fields with different names: title comes from
         * licensePlateAddressNum, licenseTag from licensePlateAddressHead, and wheelTag from
         * licensePlate.
         */
        override val title: String
            get() = bean.licensePlateAddressNum
        override val licenseTag: String
            get() = bean.licensePlateAddressHead
        override val price: String
            get() = bean.priceStr
        override val wheelTag: String
            get() = bean.licensePlate
        override val saleTag: String
            get() = bean.sellTypeStr

        override val licensePlateColor: String
            get() = bean.licensePlateColor ?: ""

        override val tradeId: String
            get() = bean.tradeId ?: ""


    }
}
