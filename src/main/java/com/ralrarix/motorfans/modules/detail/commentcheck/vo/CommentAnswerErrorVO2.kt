/*
 * Declares CommentAnswerErrorVO2, a list item that carries a tip string. Impl is a fixed-text
 * implementation that records whichever reactive holder is currently bound to it.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CommentAnswerErrorVO2 : DataSet.Data, ReactiveData<CommentAnswerErrorVO2> {
    val tip:String
    /**
     * Hands the item to the holder as its data; nothing happens when holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

   class Impl:CommentAnswerErrorVO2{
       override val tip: String

       constructor(tip: String) {
           this.tip = tip
       }

       var reactiveVh: IReactiveViewHolder<CommentAnswerErrorVO2>? = null
       override fun bindReactiveVh(holder: IReactiveViewHolder<CommentAnswerErrorVO2>?) {
           reactiveVh = holder
       }

       override fun unbindReactiveVh() {
           reactiveVh = null
       }
   }
}
