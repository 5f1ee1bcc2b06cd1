/*
 * Defines the device brand list item. The interface's default setToViewHolder passes the item to
 * whatever holder the list library supplies. Impl reads the name, icon resource and riding URL
 * from a DeviceBrandSource once, at construction. It also keeps the reactive holder bound to it
 * until unbind clears the reference.
 */
package com.ralrarix.motorfans.util.bean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DeviceBrandVO2:DataSet.Data,ReactiveData<DeviceBrandVO2> {
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped rather than failing.
        vh?.setData(this)
    }
    val brandName:String
    val brandImageResId:Int
    val brandRidingUrl:String

    class  Impl constructor(deviceBrand: DeviceBrandSource):DeviceBrandVO2 {
        var reactiveVh: IReactiveViewHolder<DeviceBrandVO2>? = null
        override val brandImageResId: Int
        override val brandName: String
        override val brandRidingUrl: String
        /**
         * Values are read only here, so later reassignments on the source are not seen.
         */
        init {
            brandName = deviceBrand.name
            brandImageResId = deviceBrand.iconResId
            brandRidingUrl = deviceBrand.ridingUrl
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<DeviceBrandVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
