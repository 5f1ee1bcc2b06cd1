/*
 * Wraps a ZoneAdminLogItemEntity as list data for the admin log rows and turns its nullable fields
 * into display strings. Impl computes every string from the current zone each time it is read, so
 * assigning a new entity changes what the next setData shows. A private BaseObservable forwards
 * any property change to the reactive holder bound through bindReactiveVh, until unbindReactiveVh
 * clears it.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.modules.zone.bean.ZoneAdminLogItemEntity

import java.util.Date

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserZoneAdminLogVO2 : DataSet.Data, ReactiveData<UserZoneAdminLogVO2> {

    val imageUrl: String
    val userName: String
    val userPos: String
    val time: String
    val content: String

    var zone: ZoneAdminLogItemEntity

    /**
     * Hands this item to the holder, which in UserZoneAdminLogVHCreator binds it and fills the
     * row. A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(zone: ZoneAdminLogItemEntity) : UserZoneAdminLogVO2 {

        override var zone: ZoneAdminLogItemEntity = zone

        private var reactiveViewHolder: IReactiveViewHolder<UserZoneAdminLogVO2>? = null
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable, so the holder
                    // always receives a non-null source.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override val imageUrl: String
            get() = zone.avatar ?: ""

        override val userName: String
            get() = zone.userName ?: ""

        override val userPos: String
            get() = zone.userPosition ?: ""

        override val time: String
            get() = if (zone.createTime > 0) TimeUtil.formatDateStyle9(Date(zone.createTime)) else ""

        override val content: String
            get() = zone.content ?: ""

        override fun bindReactiveVh(holder: IReactiveViewHolder<UserZoneAdminLogVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
