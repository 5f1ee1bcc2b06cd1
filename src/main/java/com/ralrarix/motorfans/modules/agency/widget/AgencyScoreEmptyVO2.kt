/*
 * Describes the empty-state item for an agency's score list: style picks which hint and button
 * texts are shown, and displayViewButton travels alongside as a flag. Impl supplies the texts.
 * Like the other reactive items, it owns a BaseObservable whose callback forwards property changes
 * to the single holder last passed to bindReactiveVh.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyScoreEmptyVO2 : DataSet.Data, ReactiveData<AgencyScoreEmptyVO2> {

    /**
     * 0 selects the detail texts, any other value the release texts
     */
    val style: Int
    /**
     * Impl defaults this to true when the caller omits it.
     */
    val displayViewButton: Boolean

    fun strHintInfo(): String
    fun strBtnInfo(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {

        holder?.setData(this)
    }

    class Impl(override val style: Int, override val displayViewButton: Boolean = true) :
            AgencyScoreEmptyVO2 {
        var reactiveViewHolder: IReactiveViewHolder<AgencyScoreEmptyVO2>? = null
        val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<AgencyScoreEmptyVO2>?) {
            reactiveViewHolder = holder;
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null;
        }

        /**
         * Example: style 0 gives 查看全部口碑内容, and style 1, or any other nonzero value such as -1,
         * gives 发布口碑.
         */
        override fun strBtnInfo(): String {
            return if (style == 0)
                "查看全部口碑内容" else "发布口碑"
        }

        /**
         * Same split as strBtnInfo: style 0 gives 该商家暂无精选口碑, and any other value gives
         * 还未有人对商家做出评价.
         */
        override fun strHintInfo(): String {
            return if (style == 0)
                "该商家暂无精选口碑" else "还未有人对商家做出评价"
        }
    }
}
