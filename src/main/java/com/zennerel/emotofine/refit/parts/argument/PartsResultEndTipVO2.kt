/*
 * Describes the trailing tip row: the item binds itself into a holder, and Impl forwards change
 * events from its private BaseObservable to the single holder currently bound.
 */
package com.zennerel.emotofine.refit.parts.argument

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 控制车型对比结尾部分
 *
 */
interface PartsResultEndTipVO2 : DataSet.Data, ReactiveData<PartsResultEndTipVO2> {

    /**
     * 是否展示结尾部分的提示
     */
    var isShow: Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped with no effect.
        if (viewHolder != null) {
            viewHolder.setData(this);
            return
        }
    }

    class Impl : PartsResultEndTipVO2 {

        /**
         * The tip is visible by default.
         */
        override var isShow: Boolean = true

        private var reactiveViewHolder: IReactiveViewHolder<PartsResultEndTipVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to the item's own observable when no sender is given; nothing
                    // happens while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsResultEndTipVO2>?) {
            // Binding again replaces the earlier holder, so only one holder is notified at a time.
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
