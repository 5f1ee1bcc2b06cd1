/*
 * Defines the item type for a dialog's selectable case list: a game record plus selection and
 * add-button flags, both starting false. Impl backs the flags with plain fields, so setting them
 * sends no notification, and a holder shows new values only when it is rebound. Its private
 * BaseObservable forwards property-change callbacks to the reactive holder bound at the time, if
 * any.
 */
package com.zennerel.emotofine.refit.game

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.GameRecordBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DialogGameSelectCaseVO2 : DataSet.Data, ReactiveData<DialogGameSelectCaseVO2> {
    var gameRecordBean: GameRecordBean
    var isSelect: Boolean
    var isAddBtn: Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(gameRecordBean: GameRecordBean) : DialogGameSelectCaseVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<DialogGameSelectCaseVO2>? = null
        /**
         * Internal, so code in the same module can set the flag directly; isSelect reads and
         * writes this same field.
         */
        internal var select = false;
        private var addBtn = false;

        override var isSelect: Boolean
            get() {
                return select
            }
            set(value) {
                select = value
            }
        override var isAddBtn: Boolean
            get() {
                return addBtn
            }
            set(value) {
                addBtn = value
            }

        override var gameRecordBean: GameRecordBean = gameRecordBean
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Only one holder is tracked, and binding another replaces it.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<DialogGameSelectCaseVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

}
