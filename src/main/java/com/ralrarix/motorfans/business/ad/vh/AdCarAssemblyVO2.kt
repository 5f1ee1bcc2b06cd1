/*
 * A list item model for a dealer ad that wraps one AdInfoBean. Impl owns a BaseObservable whose
 * property-change callback forwards each change to the reactive view holder stored by
 * bindReactiveVh. Changes raised before binding, or after unbindReactiveVh, reach no holder.
 */
package com.ralrarix.motorfans.business.ad.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 车商广告
 */
interface AdCarAssemblyVO2 : DataSet.Data, ReactiveData<AdCarAssemblyVO2> {

    val adInfoBean: AdInfoBean

    /**
     * The default hands this item to the holder; a null holder means nothing is set.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val adInfoBean: AdInfoBean) : AdCarAssemblyVO2 {

        /**
         * Built once per item. If a change event carries a null observable, this BaseObservable
         * itself is passed to the holder, so the holder never receives a null source.
         */
        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveViewHolder?.onPropertyChanged(observable
                            ?: this@apply, this@Impl, i)
                }
            })
        }

        var reactiveViewHolder: IReactiveViewHolder<AdCarAssemblyVO2>? = null

        /**
         * Keeps only the latest holder, and a null argument clears it the same way
         * unbindReactiveVh does.
         */
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AdCarAssemblyVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder

        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null

        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }

    }

}
