/*
 * Describes one hot collection row: a title, a type that is TYPE_AREA (0) or TYPE_MOTOR (1), and
 * an optional zone list. setToViewHolder passes the instance straight to the holder's setData.
 * Impl stores these values and keeps a link to a reactive holder between bind and unbind.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import androidx.annotation.IntDef
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneHotCollectionVO2 : DataSet.Data, ReactiveData<ZoneHotCollectionVO2> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val titleInfo: String
    @Impl.Companion.ZoneHotCollectionType
    val type:Int
    val zoneList: List<ZoneEntity>?

    class Impl(
            override val titleInfo: String,
            override val zoneList: List<ZoneEntity>?,
            @Companion.ZoneHotCollectionType override val type: Int
    ) : ZoneHotCollectionVO2 {
        companion object {
            /**
             * IntDef lets lint flag any Int other than 0 or 1 wherever ZoneHotCollectionType
             * annotates a value.
             */
            @IntDef(TYPE_AREA, TYPE_MOTOR)
            annotation class ZoneHotCollectionType

            const val TYPE_AREA = 0
            const val TYPE_MOTOR = 1
        }

        // This holds the link between bindReactiveVh and unbindReactiveVh; nothing else in Impl
        // reads it.
        private var reactiveVh: IReactiveViewHolder<ZoneHotCollectionVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<ZoneHotCollectionVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }


    }

}
