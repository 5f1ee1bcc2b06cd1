/*
 * Turns an AnswerDTO into a list item whose look depends on a mutable integer state. Impl copies
 * the option label and text once, at construction. The getters for background, text colour and
 * delete visibility recompute from state on every call, so a rebind after state changes shows the
 * new look.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import android.view.View
import androidx.annotation.DrawableRes

import com.ralrarix.motorfans.modules.detail.commentcheck.dto.AnswerDTO
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 答题选项
 * @see CommentAnswerItemViewHolder
 */
interface CommentAnswerItemVO2 : DataSet.Data, ReactiveData<CommentAnswerItemVO2> {

    /**
     * 选项内容
     */
    fun getText():String
    fun getIndex():String

    fun isRight():Boolean

    /**
     * 当前答案状态，取值见 [AnswerState]
     */
    @AnswerState
    var state:Int

    @DrawableRes
    fun backgroundResId():Int

    @DrawableRes
    fun getTextColorRes():Int

    fun getDeleteVisible():Int

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(answerDTO: AnswerDTO) : CommentAnswerItemVO2 {
        @AnswerState
        override var state:Int =0
        private val answer:AnswerDTO = answerDTO
        /**
         * A null option or context becomes an empty string, so getIndex and getText never return
         * null.
         */
        private val index:String = answerDTO.option?:""
        private val text:String = answerDTO.context?:""
        private var reactiveVh: IReactiveViewHolder<CommentAnswerItemVO2>? = null

        override fun getIndex():String{return index}
        override fun getText():String{return text}
        override fun isRight():Boolean{return answer.isRightAnswer()}
        /**
         * Only state 2 shows the delete view; any other state gives INVISIBLE, which still
         * reserves its space.
         */
        override fun getDeleteVisible():Int{return if (state==2){View.VISIBLE}else{View.INVISIBLE}}
        /**
         * State 0 picks c111111; any other value, including 1 and 2, picks cffffff.
         */
        @DrawableRes
        override fun getTextColorRes():Int{return if (state==0){R.color.c111111}else{R.color.cffffff}}
        @DrawableRes
        override fun backgroundResId():Int{
            // For example, state 1 gives shape_5288f6_radius_max and 2 gives
            // shape_ff5924_radius_max; 0 or any unlisted value falls back to
            // shape_f8f9fb_radius_max.
            return when(state){
                1->R.drawable.shape_5288f6_radius_max;
                2->R.drawable.shape_ff5924_radius_max;
                else->R.drawable.shape_f8f9fb_radius_max;
            };
        }


        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

        /**
         * Holds the holder reference until unbindReactiveVh sets it back to null.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<CommentAnswerItemVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
