/*
 * Carries one ad image row: the ad bean and a flag that tells the holder whether to show the
 * section under the row. Impl keeps a private BaseObservable and forwards each change it reports
 * to the bound reactive holder, naming this item as the data.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AdDetailInfoImgItemVO2 : DataSet.Data, ReactiveData<AdDetailInfoImgItemVO2> {

    val adInfoBean: com.ralrarix.motorfans.business.bean.AdInfoBean

    /**
     * A plain var, so changing it notifies nothing; the holder reads it only in setData.
     */
    var marginBottom: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val adInfoBean: com.ralrarix.motorfans.business.bean.AdInfoBean,
        override var marginBottom: Boolean = false
    ) : AdDetailInfoImgItemVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<AdDetailInfoImgItemVO2>? = null
        private val observable = androidx.databinding.BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                androidx.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: androidx.databinding.Observable?, i: Int) {
                    // A null source is replaced by this item's own observable, and with no holder
                    // bound the change is dropped.
                    reactiveViewHolder?.onPropertyChanged(observable?:this@Impl.observable, this@Impl, i)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<AdDetailInfoImgItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
