/*
 * Models one history group in the header: a fixed list of history entries, a display name derived
 * from them, and an edit-mode flag. Impl passes each edit-mode assignment straight to the
 * currently bound reactive view holder, with itself as the data and property id 0. The row can
 * then show or hide its delete action without a full rebind.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import com.ralrarix.motorfans.modules.usedmotor.search.history.BaseUMSearchHistory
import com.ralrarix.motorfans.modules.usedmotor.search.history.UMSearchHistoryManager
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UMHeaderHistoryItemVO2 : DataSet.Data, ReactiveData<UMHeaderHistoryItemVO2> {

    val tabName: String

    val list: List<BaseUMSearchHistory>

    var editMode: Boolean

    class Impl constructor(override val list: List<BaseUMSearchHistory>) : UMHeaderHistoryItemVO2 {
        override val tabName: String
            get() {
                // The name is computed from the shared manager singleton on every read and is
                // never cached, so it follows whatever the manager returns for this list.
                return UMSearchHistoryManager.SingleHolder.instance.getShowName(list)
            }


        override var editMode: Boolean = false
            set(value) {
                field = value
                // The holder is notified on every assignment, even when the value is unchanged;
                // with no holder bound, the value is only stored.
                reactiveVh?.onPropertyChanged(null, this, 0)
            }

        /**
         * Only one holder at a time: a new bind replaces the previous one, and unbind clears it.
         */
        private var reactiveVh: IReactiveViewHolder<UMHeaderHistoryItemVO2>? = null

        override fun bindReactiveVh(iReactiveViewHolder: IReactiveViewHolder<UMHeaderHistoryItemVO2>?) {
            reactiveVh = iReactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
