/*
 * Declares CommentAnswerStartVO2, a list item holding one content string that
 * CommentAnswerStartVHCreator's holder receives through setData. Impl sets content once in its
 * constructor.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CommentAnswerStartVO2 : DataSet.Data, ReactiveData<CommentAnswerStartVO2> {
    val content:String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

   class Impl:CommentAnswerStartVO2{
       override val content: String

       constructor(content: String) {
           this.content = content
       }

       /**
        * Holder currently bound to this item; bindReactiveVh replaces it and unbindReactiveVh sets
        * it back to null.
        */
       var reactiveVh: IReactiveViewHolder<CommentAnswerStartVO2>? = null
       override fun bindReactiveVh(holder: IReactiveViewHolder<CommentAnswerStartVO2>?) {
           reactiveVh = holder
       }

       override fun unbindReactiveVh() {
           reactiveVh = null
       }
   }
}
