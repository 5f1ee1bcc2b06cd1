/*
 * Defines the list item for a create-activity entry, which wraps a CreateActivityBean and binds
 * itself to a view holder. Impl keeps at most one reactive holder at a time: bindReactiveVh sets
 * it and unbindReactiveVh clears it. Changes reported by its internal BaseObservable are forwarded
 * to whichever holder is bound.
 */
package com.ralrarix.motorfans.modules.home

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomePublishCreateActivityVO2 : DataSet.Data, ReactiveData<HomePublishCreateActivityVO2> {
    fun getBean(): CreateActivityBean

    /**
     * A null holder is ignored, so no data is set.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val bean: CreateActivityBean) : HomePublishCreateActivityVO2 {

        override fun getBean() = this.bean

        /**
         * The callback reads reactiveVh when an event fires, not when the object is built. A
         * change with no bound holder is dropped, and a null proxy is replaced by this observable.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(proxy: Observable?, propertyId: Int) {
                        val iVh = reactiveVh
                        iVh?.onPropertyChanged(proxy ?: this@apply, this@Impl, propertyId)
                    }
                }
            )
        }

        private var reactiveVh: IReactiveViewHolder<HomePublishCreateActivityVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<HomePublishCreateActivityVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
