/*
 * Wraps an AdInfoBean as the view object for one goods row, and exposes the goods name and
 * thumbnail from its recommendGoodsVO with empty-string fallbacks. setToViewHolder pushes the
 * object into a holder. Impl keeps one reactive holder between bindReactiveVh and
 * unbindReactiveVh. It forwards property-change callbacks from its private BaseObservable to that
 * holder.
 */
package com.ralrarix.motorfans.business.ad.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AdCarAssemblyItemVO2 : DataSet.Data, ReactiveData<AdCarAssemblyItemVO2> {
    val adInfoBean: AdInfoBean
    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    val goodsName: String
    val goodsPic: String

    class Impl(override val adInfoBean: AdInfoBean) :
            AdCarAssemblyItemVO2 {
        /**
         * Holds at most one holder, and each bindReactiveVh replaces the previous one.
         */
        private var reactiveVh: IReactiveViewHolder<AdCarAssemblyItemVO2>? = null
        private val observable: BaseObservable = object : BaseObservable() {
            init {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // A null sender is replaced by this object's own observable. While no
                        // holder is bound, the notification is dropped.
                        reactiveVh?.onPropertyChanged(sender ?: this@Impl.observable,
                                this@Impl,
                                propertyId)
                    }

                })
            }
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AdCarAssemblyItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        /**
         * Recomputed on every read, so it follows the bean's current recommendGoodsVO.
         */
        override val goodsName: String
            get() {
                return adInfoBean.recommendGoodsVO?.goodsName ?: ""
            }

        override val goodsPic: String
            get() = adInfoBean.recommendGoodsVO?.goodsThumb ?: ""

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
