/*
 * Defines the row data for a user's license-plate listing, plus an implementation backed by a
 * bean. Impl reads each field from the wrapped bean on every access, so changes to bean show up on
 * the next bind. It turns most nullable bean fields into empty strings.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import com.ralrarix.motorfans.modules.zone.detail.license.bean.MyLicensePublishBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MyLicenseBusinessVO2 : DataSet.Data, ReactiveData<MyLicenseBusinessVO2> {
    val isShelf: Boolean
    val price: String
    val status: String
    val statusStr: String
    val tradeId: String
    val wheelCount: String
    val licensePlateAddress: String
    val licensePlateColor: String
    val title: String //车牌号数字
    val saleStatus: String

    /**
     * Hands itself to the holder, whose setData does the actual view filling.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(var bean: MyLicensePublishBean) : MyLicenseBusinessVO2 {
        override val isShelf: Boolean
            get() = bean.isShelf
        override val licensePlateAddress: String
            get() = bean.licensePlateAddressHead
        override val licensePlateColor: String
            get() = bean.licensePlateColor ?: ""
        override val price: String
            get() = "￥${bean.price ?: ""}"
        override val saleStatus: String
            get() = bean.sellType ?: ""
        override val status: String
            get() = bean.status ?: ""
        override val statusStr: String
            get() = bean.statusStr()
        override val title: String
            get() = bean.licensePlateAddressNum
        override val tradeId: String
            get() = bean.tradeId ?: ""
        override val wheelCount: String
            get() = bean.licensePlateType ?: ""

        /**
         * Set and cleared only by the bind and unbind calls below; nothing here reads it.
         */
        private var reactiveVh: IReactiveViewHolder<MyLicenseBusinessVO2>? = null

        override fun bindReactiveVh(b: IReactiveViewHolder<MyLicenseBusinessVO2>?) {
            reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
