/*
 * Describes the data for one list-sheet item and lets it push property changes to the view holder
 * bound to it. Impl keeps one reactive view holder reference, which bindReactiveVh sets and
 * unbindReactiveVh clears, and forwards each change raised on its observable to that holder.
 */
package com.ralrarix.motorfans.common.ui.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MCommonListSheetItemVO2 : DataSet.Data, ReactiveData<MCommonListSheetItemVO2> {

    val sheetName:String

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(override val sheetName: String) : MCommonListSheetItemVO2 {

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        private var reactiveVh: IReactiveViewHolder<MCommonListSheetItemVO2>? = null

        override fun bindReactiveVh(reactiveVH: IReactiveViewHolder<MCommonListSheetItemVO2>?) {
            reactiveVh= reactiveVH
        }

        val observable: BaseObservable

        init {
            val observage = BaseObservable()
            observage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Falls back to this item's own observable when the callback reports none; if
                    // no view holder is bound, the change is dropped.
                    reactiveVh?.onPropertyChanged(observable?:observage, this@Impl, i)
                }
            })
            this.observable = observage
        }

    }

}
