/*
 * Holds a list of hot-search results as one recommend row item that a view holder can receive.
 * setToViewHolder passes this object to the holder's setData. Impl keeps one nullable reactive
 * holder, which bindReactiveVh sets and unbindReactiveVh clears, and its private observable
 * forwards property changes to that holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorIndexRecommendVO2 : DataSet.Data, ReactiveData<UsedMotorIndexRecommendVO2> {
    fun list(): ArrayList<IndexHotSearchResult>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * list is a var, so list() returns whichever list is assigned at the time of the call, not the
     * one passed to the constructor.
     */
    class Impl constructor(
            var list: ArrayList<IndexHotSearchResult>
    ) : UsedMotorIndexRecommendVO2 {

        private var reactiveVh: IReactiveViewHolder<UsedMotorIndexRecommendVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the observable itself, and nothing is forwarded
                    // while no holder is bound.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UsedMotorIndexRecommendVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun list(): ArrayList<IndexHotSearchResult> {
            return list
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
