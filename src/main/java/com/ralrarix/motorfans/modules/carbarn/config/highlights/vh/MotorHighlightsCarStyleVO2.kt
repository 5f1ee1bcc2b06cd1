/*
 * Holds the list data for one car-style item, wrapping a single MotorHighStyleEntity. Impl also
 * serves as reactive data: bindReactiveVh and unbindReactiveVh set or clear the holder that
 * receives change notifications. A private BaseObservable forwards each property change to
 * whichever holder is bound at that moment. setToViewHolder hands the item itself to the holder's
 * setData.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighStyleEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorHighlightsCarStyleVO2 : DataSet.Data, ReactiveData<MotorHighlightsCarStyleVO2> {
    fun getItemInfo(): MotorHighStyleEntity

    /**
     * This is the default for implementers; Impl overrides it with the same behaviour.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(itemInfo: MotorHighStyleEntity) : MotorHighlightsCarStyleVO2 {
        private val vo: MotorHighStyleEntity = itemInfo
        private var reactiveVh: IReactiveViewHolder<MotorHighlightsCarStyleVO2>? = null

        /**
         * Only one holder at a time receives changes; binding a new one replaces the old, and any
         * change while none is bound is dropped.
         */
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // If the callback gets a null observable, the BaseObservable itself is passed
                    // on, so the holder always receives a non-null source.
                    reactiveVh?.onPropertyChanged(p0 ?: this@apply, this@Impl, p1)
                }
            })
        }

        override fun getItemInfo(): MotorHighStyleEntity = vo

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorHighlightsCarStyleVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }
}
