/*
 * Pairs a FilterOption with a selection flag and binds itself to any holder typed for
 * PartsFilterOptionVO.
 */
package com.zennerel.emotofine.refit.parts.filter

import com.zennerel.emotofine.refit.parts.bean.FilterOption
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface PartsFilterOptionVO : DataSet.Data {

    val option: FilterOption

    /**
     * Mutable so selection can move between items without touching the FilterOption.
     */
    var isSelected: Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        (viewHolder as? IViewHolder<PartsFilterOptionVO>)?.setData(this)
    }

    class Impl(
        override val option: FilterOption,
        override var isSelected: Boolean
    ) : PartsFilterOptionVO
}
