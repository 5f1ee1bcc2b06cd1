/*
 * Defines the item type for the empty-state row and a reactive implementation of it.
 * setToViewHolder hands the item to a non-null holder. In Impl, setText changes showText and
 * notifies a private BaseObservable. Its callback forwards the change to whichever reactive holder
 * is bound, and that holder then re-applies the item. When no holder is bound, setText only stores
 * the text.
 */
package com.ralrarix.motorfans.modules.address.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ChooseProvinceEmptyVO2 : DataSet.Data, ReactiveData<ChooseProvinceEmptyVO2> {

    val showText: String

    fun setText(text: String)

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    class Impl(override var showText: String) : ChooseProvinceEmptyVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh. While it is null, notifications
         * go nowhere.
         */
        private var reactiveHolder: IReactiveViewHolder<ChooseProvinceEmptyVO2>? = null

        // Forwards property changes to the bound reactive view holder
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Falls back to the BaseObservable itself when the callback receives a null
                    // observable, so the holder always gets a non-null source.
                    reactiveHolder?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }
            })
        }

        override fun setText(text: String) {
            this.showText = text
            // Notifies with property id 0. The callback forwards whatever id it is given.
            observable.notifyPropertyChanged(0)
        }

        override fun bindReactiveVh(b: IReactiveViewHolder<ChooseProvinceEmptyVO2>?) {
            reactiveHolder = b
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

    }
}
