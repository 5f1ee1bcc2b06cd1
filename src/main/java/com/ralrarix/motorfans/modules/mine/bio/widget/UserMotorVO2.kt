/*
 * Defines the view model for a motor row, with defaults of 0 and empty strings; Impl reads its
 * values from a BaseMotorInfoEntity. As ReactiveData, Impl holds at most one bound reactive holder
 * and forwards property-change callbacks from an internal BaseObservable to it, tagged with this
 * item. setToViewHolder hands the item to the holder's setData.
 */
package com.ralrarix.motorfans.modules.mine.bio.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserMotorVO2 : DataSet.Data, ReactiveData<UserMotorVO2> {
    fun getMotorId(): Int = 0
    fun getMotorPic(): String = ""
    fun getName(): String = ""

    /**
     * A null holder is ignored; otherwise the item passes itself in, so each implementation binds
     * the same way.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val motorInfo: BaseMotorInfoEntity) : UserMotorVO2 {

        /**
         * Only one holder is tracked; bindReactiveVh replaces the previous one, and
         * unbindReactiveVh clears it so no more callbacks are delivered.
         */
        private var reactiveVh: IReactiveViewHolder<UserMotorVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UserMotorVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        private val observable = BaseObservable()

        init {
            // This runs after observable's initializer because initializers run in source order. A
            // null sender falls back to observable, and callbacks that arrive with no holder bound
            // are dropped.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun getMotorId(): Int = motorInfo.goodId

        /**
         * A null picture becomes an empty string, matching the interface default.
         */
        override fun getMotorPic(): String = motorInfo.goodPic ?: ""

        /**
         * Brand and model are joined with a single space, e.g. brandName "A" and goodName "B" give
         * "A B".
         */
        override fun getName(): String = motorInfo.brandName + " " + motorInfo.goodName

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

    }
}
