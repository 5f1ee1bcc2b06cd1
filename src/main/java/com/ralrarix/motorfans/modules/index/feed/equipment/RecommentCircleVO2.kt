/*
 * Feed list item carrying a mutable zone list; it hands itself to the binding view holder, and its
 * implementation remembers one reactive view holder between bind and unbind.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RecommentCircleVO2 : DataSet.Data, ReactiveData<RecommentCircleVO2> {
    var zoneInfoList: MutableList<ZoneInfo>

    /**
     * A null holder is skipped; otherwise the holder receives this item itself.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override var zoneInfoList: MutableList<ZoneInfo>) : RecommentCircleVO2 {
        private var reactiveVh: IReactiveViewHolder<RecommentCircleVO2>? = null

        /**
         * Binding again replaces the held view holder, so only the latest one is kept until unbind
         * clears it.
         */
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<RecommentCircleVO2>?) {
            reactiveVh = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }

}
