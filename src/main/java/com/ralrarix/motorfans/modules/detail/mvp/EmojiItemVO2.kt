/*
 * Defines the emoji list item: a name and a bitmap that can hand themselves to a view holder and,
 * through Impl, report property changes to a bound reactive holder. Impl wires up its own
 * BaseObservable, whose callback forwards each change to reactiveHolder. Changes therefore reach a
 * holder only between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.detail.mvp

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EmojiItemVO2 : DataSet.Data, ReactiveData<EmojiItemVO2> {

    var name: String

    var bitmap: Bitmap

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {

        holder?.setData(this)
    }

    class Impl(
            override var name: String,
            override var bitmap: Bitmap
    ) : EmojiItemVO2 {

        val observable: BaseObservable

        var reactiveHolder: IReactiveViewHolder<EmojiItemVO2>? = null

        init {
            val ob = BaseObservable().also {
                it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // When the callback gets no sender, the observable itself is passed
                        // instead; with no bound holder, the change is dropped.
                        reactiveHolder?.onPropertyChanged(sender ?: it, this@Impl, propertyId)
                    }
                })
            }
            this.observable = ob

        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<EmojiItemVO2>?) {
            this.reactiveHolder = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

    }
}
