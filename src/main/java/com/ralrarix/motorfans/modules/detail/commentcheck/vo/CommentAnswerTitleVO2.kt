/*
 * Holds the data for the answer title row, a title and its index text. It binds itself into a
 * holder through setData. Impl keeps track of the reactive holder attached to it.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CommentAnswerTitleVO2 : DataSet.Data, ReactiveData<CommentAnswerTitleVO2> {

    val title: String
    val titleIndex: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * The constructor takes titleIndex first and title second, the reverse of the interface's
     * declaration order, so positional callers must pass the index first.
     */
    class Impl(override val titleIndex: String, override val title: String) : CommentAnswerTitleVO2 {
        /**
         * Replaced by each bindReactiveVh call and cleared by unbindReactiveVh.
         */
        var reactiveViewHolder: IReactiveViewHolder<CommentAnswerTitleVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CommentAnswerTitleVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }


        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
