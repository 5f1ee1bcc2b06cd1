/*
 * Carries one brand image row as an image string. Impl keeps a private BaseObservable and forwards
 * each change it reports to the bound reactive holder, naming this item as the data.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleBrandImgVO2 : DataSet.Data, ReactiveData<SaleBrandImgVO2> {

    /**
     * Non-null, so the layout always gets a string.
     */
    val brandImg: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val brandImg: String
    ) : SaleBrandImgVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<SaleBrandImgVO2>? = null
        private val observable = androidx.databinding.BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                androidx.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    observable: androidx.databinding.Observable?,
                    i: Int
                ) {
                    // A null source is replaced by this item's own observable, and with no holder
                    // bound nothing happens.
                    reactiveViewHolder?.onPropertyChanged(
                        observable ?: this@Impl.observable, this@Impl, i
                    )
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleBrandImgVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
