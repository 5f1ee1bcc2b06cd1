/*
 * Holds the state of the quantity stepper row: the count, its text, a limit tip, and whether the
 * add and reduce buttons are enabled. Setters in Impl raise a change on a private BaseObservable.
 * Its callback forwards the change to the bound reactive holder, which rebinds the row. The two
 * drawable getters are worked out from the enable flags on every read, not stored.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallSelfAddVO2 : DataSet.Data, ReactiveData<MallSelfAddVO2> {
    /**
     * 数量
     */
    var goodCount: Int

    var goodCountStr: String

    var maxTip: String

    @get:DrawableRes
    val reduceDrawableRes: Int

    var reduceEnable: Boolean

    @get:DrawableRes
    val addDrawableRes: Int

    var addEnable: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder == null) return
        holder.setData((this as MallSelfAddVO2))
    }

    class Impl : MallSelfAddVO2 {
        /**
         * Keeps the text in step with the number: setting 5 stores 5, then sets goodCountStr to
         * "5", and that setter raises the one change event.
         */
        override var goodCount: Int = 0
            set(value) {
                field = value
                goodCountStr = "" + value

            }

        override var goodCountStr: String = "0"
            set(value) {
                field = value
                // Id 0 is the data binding id for all properties, and the forwarding callback
                // passes it on unchanged.
                observable.notifyPropertyChanged(0)
            }

        override var maxTip: String = ""
            set(value) {
                // Unlike the other setters, assigning the same tip again raises no event.
                if (field != value) {
                    field = value
                    observable.notifyPropertyChanged(0)
                }
            }

        override val addDrawableRes: Int
            get() {
                return if (addEnable) {
                    R.drawable.hm_mall_good_add
                } else {
                    R.drawable.hm_mall_good_add_unenable
                }
            }

        override val reduceDrawableRes: Int
            get() {
                return if (reduceEnable) {
                    R.drawable.hm_mall_good_reduce
                } else {
                    R.drawable.hm_mall_good_reduce_unenbale
                }
            }

        override var reduceEnable: Boolean = true
            set(value) {
                field=value
                observable.notifyPropertyChanged(0)
            }

        override var addEnable: Boolean = true
            set(value) {
                field = value
                observable.notifyPropertyChanged(0)
            }

        /**
         * Null until bindReactiveVh is called and again after unbindReactiveVh; changes made in
         * between reach no holder.
         */
        private var reactiveVh: IReactiveViewHolder<MallSelfAddVO2>? = null

        /**
         * This is declared after the properties, but their initial values go straight to the
         * backing fields without running the setters, so no notification is attempted before this
         * is initialized.
         */
        private val observable: BaseObservable = BaseObservable().apply {

            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveVh?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }

            })
        }

        override fun bindReactiveVh(b: IReactiveViewHolder<MallSelfAddVO2>?) {
            reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
