/*
 * Exposes a zone's icon, name, id and ad info as a list item for the pandora recycler data set,
 * with Impl building it from a ZoneEntity. setToViewHolder passes the item itself to the holder
 * the adapter binds. bindReactiveVh and unbindReactiveVh keep a reference to that holder while it
 * is attached.
 */
package com.ralrarix.motorfans.modules.zone.all

import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HotBrandZoneRecVO2:DataSet.Data, ReactiveData<HotBrandZoneRecVO2>{
    /**
     * A null holder is skipped, so binding to a missing holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }
    fun getZoneIcon():String?
    fun getZoneName():String
    /**
     * Nullable, unlike getZoneName, which Impl turns into an empty string when the entity has no
     * name.
     */
    fun getZoneId():String?
    fun getAdInfoBean():AdInfoBean?

    class Impl(zone:ZoneEntity):HotBrandZoneRecVO2{
        /**
         * 圈子图标
         */
        private val zoneIcon: String? = zone.logo

        /**
         * 圈子名称
         */
        private val zoneName: String = zone.name.orEmpty()

        /**
         * 圈子id
         */
        private val zoneId: String? = zone.hoopId
        private val adInfoBean: AdInfoBean? = zone.adInfo
        private  var reactiveViewHolder: IReactiveViewHolder<HotBrandZoneRecVO2>? = null;

        // Impl reads each value from the ZoneEntity once, when it is constructed, and keeps no
        // reference to the entity, so changes made to it later do not show here.
        override fun getZoneIcon(): String? = zoneIcon

        override fun getZoneName(): String =zoneName

        override fun getZoneId(): String? = zoneId

        override fun getAdInfoBean(): AdInfoBean? = adInfoBean

        override fun bindReactiveVh(holder: IReactiveViewHolder<HotBrandZoneRecVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            // Drops the holder stored by bindReactiveVh, so the item no longer refers to it.
            this.reactiveViewHolder = null
        }

    }
}
