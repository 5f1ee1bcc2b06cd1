/*
 * Defines the view object for one diagnosis section: a fixed name plus mutable text and status
 * that a view holder can follow. Impl keeps a private BaseObservable, and each setter stores its
 * value and notifies it. The callback registered in the constructor forwards the change to
 * whichever reactive view holder was bound through bindReactiveVh. With no holder bound, changes
 * are only stored and appear on the next setData.
 */
package com.ralrarix.motorfans.net.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface NetDiagnoSectionVO2 : DataSet.Data, ReactiveData<NetDiagnoSectionVO2> {
    val sectionName: String

    var sectionText: String

    var status: Int

    /**
     * Pushes this object into the holder; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.run {
            holder.setData(this@NetDiagnoSectionVO2)
        }
    }

    class Impl : NetDiagnoSectionVO2 {
        override val sectionName: String

        /**
         * The initial value goes straight to the field, so no notification fires at construction.
         */
        override var sectionText: String = ""
            set(value) {
                field = value
                // Both setters notify id 1, so the holder cannot tell which property changed and
                // rebinds everything.
                observable.notifyPropertyChanged(1)
            }


        override var status = 0
            set(value) {
                field = value
                observable.notifyPropertyChanged(1)
            }


        /**
         * The observable field is already initialized when this body runs even though it is
         * declared below, because property initializers run before a secondary constructor's body.
         */
        constructor(sectionName: String) {
            this.sectionName = sectionName
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to this object's own observable when no sender is given.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }


        var reactiveViewHolder: IReactiveViewHolder<NetDiagnoSectionVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<NetDiagnoSectionVO2>?) {
            this.reactiveViewHolder = holder
        }

        /**
         * After unbinding, changes are no longer forwarded and only update the fields.
         */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private val observable: BaseObservable = BaseObservable()


    }

}
