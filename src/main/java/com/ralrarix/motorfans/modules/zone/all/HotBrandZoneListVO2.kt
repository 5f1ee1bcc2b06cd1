/*
 * Row model for one group of brand zones: a title plus its ZoneEntity list. setToViewHolder
 * delivers the row to a holder by passing itself to setData. Impl also carries a letter for
 * letter-index lookup through ILetterIndexItem.
 */
package com.ralrarix.motorfans.modules.zone.all

import com.ralrarix.motorfans.modules.zone.all.sub.ILetterIndexItem
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HotBrandZoneListVO2:DataSet.Data,ReactiveData<HotBrandZoneListVO2>{

    val title:String

    val zoneList:List<ZoneEntity>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val title: String,
        override val zoneList: List<ZoneEntity>,
        private  val letter:String
    ): HotBrandZoneListVO2,
        ILetterIndexItem {

        /**
         * Holds the holder currently bound to this item. bindReactiveVh sets it and
         * unbindReactiveVh clears it to null.
         */
        private var reactiveVh: IReactiveViewHolder<HotBrandZoneListVO2>? = null
        override fun getLetterStr(): String {
            return letter
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<HotBrandZoneListVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}
