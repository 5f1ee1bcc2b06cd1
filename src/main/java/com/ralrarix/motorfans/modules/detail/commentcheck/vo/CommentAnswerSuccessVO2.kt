/*
 * Holds the data for the answer-success row, which is just its button text. A value binds itself
 * by handing itself to the holder's setData. Impl remembers the reactive holder attached to it.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CommentAnswerSuccessVO2 : DataSet.Data, ReactiveData<CommentAnswerSuccessVO2> {

    val btnText: String

    /**
     * Because of the safe call, a null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val btnText: String) : CommentAnswerSuccessVO2 {
        /**
         * Holds the holder from the last bindReactiveVh, and is null before that and after
         * unbindReactiveVh.
         */
        var reactiveViewHolder: IReactiveViewHolder<CommentAnswerSuccessVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CommentAnswerSuccessVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }


        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
