/*
 * Defines the list item that carries one UsedMotorDetailAskPO for the ask row. setToViewHolder
 * passes the item to the list's holder. Impl keeps the currently bound reactive holder and
 * forwards any change callbacks from its private BaseObservable to that holder, replacing a null
 * sender with its own observable. askData is a plain mutable property, so reassigning it notifies
 * no one; the row reflects the new value only on its next setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorDetailAskPO

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorDetailsAskVO2 : DataSet.Data, ReactiveData<UsedMotorDetailsAskVO2> {
    var askData: UsedMotorDetailAskPO

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(askSelectBean: UsedMotorDetailAskPO) : UsedMotorDetailsAskVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; the forwarding callback below
         * reads it at the moment each event arrives.
         */
        private var reactiveVh: IReactiveViewHolder<UsedMotorDetailsAskVO2>? = null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UsedMotorDetailsAskVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        private val observable = BaseObservable()

        init {
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (reactiveVh != null) reactiveVh?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)
                }
            })


        }

        /**
         * Starts as the constructor's argument and can be replaced later without firing any
         * callback.
         */
        override var askData: UsedMotorDetailAskPO = askSelectBean
    }

}
