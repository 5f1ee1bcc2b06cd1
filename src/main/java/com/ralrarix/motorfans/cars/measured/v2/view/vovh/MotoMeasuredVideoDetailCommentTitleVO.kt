/*
 * Holds a mutable title for a list row. Each assignment to title is pushed to the reactive view
 * holder bound at that moment, such as MotoMeasuredVideoDetailCommentTitleViewHolder, which
 * rewrites its text view.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredVideoDetailCommentTitleVO : DataSet.Data,
    ReactiveData<MotoMeasuredVideoDetailCommentTitleVO> {
    var title: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    class Impl : MotoMeasuredVideoDetailCommentTitleVO {
        /**
         * Starts non-null, so a holder's null fallback never applies to a VO of this class, only
         * to a null VO.
         */
        override var title: String = ""
            set(value) {
                field = value
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
            }
        private var reactiveViewHolder: IReactiveViewHolder<MotoMeasuredVideoDetailCommentTitleVO>? =
            null

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotoMeasuredVideoDetailCommentTitleVO>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

}
