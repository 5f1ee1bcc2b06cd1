/*
 * Describes the view model for one zone search row. ZoneItemVO2 exposes display strings derived
 * from a ZoneSearchEntity plus a selection flag, and it hands itself to a holder's setData. Impl
 * computes those strings once in its constructor and keeps the bound reactive holder.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneItemVO2 : DataSet.Data, ReactiveData<ZoneItemVO2> {
    var zoneSearchEntity: ZoneSearchEntity
    var imgUrl: String
    var population: String
    var contentCount: String
    var isSelected: Boolean
    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : ZoneItemVO2 {
        override var isSelected: Boolean = false
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<ZoneItemVO2>? = null
        override var zoneSearchEntity: ZoneSearchEntity
        override var population: String
        override var contentCount: String
        override var imgUrl: String

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ZoneItemVO2>?) {
            reactiveVh = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        constructor(zoneSearchEntity: ZoneSearchEntity) : super() {
            this.zoneSearchEntity = zoneSearchEntity
            // Counts that do not parse as Int fall back to 0, so a viewcnt of "abc" is formatted
            // as getWanCount(0) followed by the member suffix. The content suffix below has no
            // leading space.
            population = Transformation.getWanCount(zoneSearchEntity.viewcnt.toIntOrNull()
                    ?: 0) + " 圈友"
            contentCount = Transformation.getWanCount(zoneSearchEntity.contentCnt.toIntOrNull()
                    ?: 0) + "条内容"
            // Uses the first image's url, or an empty string when the list is empty.
            imgUrl = zoneSearchEntity.img.getOrNull(0)?.imgUrl ?: ""
        }
    }
}
