/*
 * Describes one region entry in the list: a province name and its initials. The Impl also serves
 * as a letter-index item, giving its initials as the index letter.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 圈子子分类item
 */
interface RegionalSubSectionVO2 : DataSet.Data,
    ReactiveData<RegionalSubSectionVO2> {
    val province: String
    val provinceInitials: String

    /**
     * A null holder is ignored; otherwise the entry passes itself as the holder's data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val province: String,
        override val provinceInitials: String
    ) : RegionalSubSectionVO2, ILetterIndexItem {
        /**
         * Holds the holder bound for reactive updates; unbindReactiveVh clears it.
         */
        private var reactiveVh: IReactiveViewHolder<RegionalSubSectionVO2>? = null
        override fun bindReactiveVh(vh: IReactiveViewHolder<RegionalSubSectionVO2>?) {
            reactiveVh = vh
        }

        /**
         * The index letter is exactly provinceInitials, with no trimming or case change.
         */
        override fun getLetterStr(): String {
            return provinceInitials
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
