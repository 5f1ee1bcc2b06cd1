package com.ralrarix.motorfans.modules.zone.index.widget

import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * One zone in a zone group row: its logo and name, and a tag shown while a joined zone has news.
 * Impl fills the grid, Impl2 the horizontal row.
 */
interface ZoneIndexMineItem3VO2 : DataSet.Data {
    val hoopId: String
    val logo: String
    val name: String
    var news: Int
    val showTag: Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    open class Impl(val entity: ZoneEntity, private val mine: Boolean) : ZoneIndexMineItem3VO2 {
        override val hoopId: String
            get() = entity.hoopId ?: ""
        override val logo: String
            get() = entity.logo ?: ""
        override val name: String
            get() = entity.name ?: ""
        override var news: Int
            get() = entity.news ?: 0
            set(value) {
                entity.news = value
            }
        override val showTag: Boolean
            get() = mine && news > 0
    }

    class Impl2(entity: ZoneEntity, mine: Boolean) : Impl(entity, mine)
}
