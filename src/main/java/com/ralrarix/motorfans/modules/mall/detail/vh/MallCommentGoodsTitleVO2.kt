/*
 * Supplies the comment count and good-rate labels for the goods comment title row, taken from a
 * CommentGoodResultEntity, along with a fixed showBottomView flag. Impl passes changes raised on
 * its BaseObservable to the reactive view holder attached through bindReactiveVh. Once
 * unbindReactiveVh clears that holder, the changes are dropped.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallCommentGoodsTitleVO2 : DataSet.Data, ReactiveData<MallCommentGoodsTitleVO2> {
    fun getCommentCountStr(): String
    fun getFeedBackRateStr(): String
    val showBottomView: Boolean
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(var bean: CommentGoodResultEntity,
                           override val showBottomView: Boolean) : MallCommentGoodsTitleVO2 {

        var reactiveVh: IReactiveViewHolder<MallCommentGoodsTitleVO2>? = null
        val observable = BaseObservable().apply {
            //receive change from vo ==> notify vh
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // Falls back to this BaseObservable when the source is null, which keeps the
                    // holder's observable argument non-null.
                    reactiveVh?.onPropertyChanged(p0 ?: this@apply, this@Impl, p1)
                }
            })
        }

        override fun bindReactiveVh(c: IReactiveViewHolder<MallCommentGoodsTitleVO2>?) {
            this.reactiveVh = c
        }


        override fun getCommentCountStr(): String {
            // total is placed in full-width parentheses after a space, so a total of 12 gives "评价
            // （12）".
            return "评价 （${bean.total}）"
        }

        override fun getFeedBackRateStr(): String {
            // goodRate is appended with no separator or formatting, so any unit must already be
            // part of its value.
            return "好评率${bean.goodRate}"
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
