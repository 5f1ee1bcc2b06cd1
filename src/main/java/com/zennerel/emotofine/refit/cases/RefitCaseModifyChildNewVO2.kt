/*
 * Wraps one ModifyUpdateBack bean as a row for the Pandora data set and lets a reactive view
 * holder subscribe to it. setToViewHolder hands the row itself to the holder's setData. Impl keeps
 * at most one bound holder, which bindReactiveVh replaces and unbindReactiveVh clears.
 */
package com.zennerel.emotofine.refit.cases

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean.ModifyUpdate.ModifyUpdateBack
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCaseModifyChildNewVO2:DataSet.Data, ReactiveData<RefitCaseModifyChildNewVO2> {
    var bean: ModifyUpdateBack



    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(bean: ModifyUpdateBack) : RefitCaseModifyChildNewVO2{

        override var bean: ModifyUpdateBack = bean

        private var reactiveViewHolder: IReactiveViewHolder<RefitCaseModifyChildNewVO2>? = null
        /**
         * Property changes raised on this observable go to whichever holder is bound at that
         * moment, with this Impl as the data and the observable standing in for a null sender.
         * Nothing is sent while no holder is bound.
         */
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val vh = reactiveViewHolder
                    vh?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl,
                        propertyId
                    )
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCaseModifyChildNewVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
