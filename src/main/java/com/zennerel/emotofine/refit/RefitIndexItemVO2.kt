/*
 * List item model wrapping one refit index bean, which the data set hands to a view holder through
 * setToViewHolder. Impl keeps at most one bound reactive view holder and forwards property changes
 * fired on its BaseObservable to it. Ad items reuse Impl and expose the bean's ad info.
 */
package com.zennerel.emotofine.refit

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.zennerel.emotofine.refit.bean.RefitIndexBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitIndexItemVO2 : DataSet.Data, ReactiveData<RefitIndexItemVO2>, CtrConvert2 {

    var refitIndexBean: RefitIndexBean

    var isAd: Boolean

    /**
     * A null holder is skipped.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    open class Impl(refitIndexBean: RefitIndexBean) : RefitIndexItemVO2 {
        override var refitIndexBean = refitIndexBean

        override var isAd: Boolean = false

        /**
         * Only the last bound holder receives changes; after unbindReactiveVh, changes fired later
         * reach nothing.
         */
        private var reactiveVh: IReactiveViewHolder<RefitIndexItemVO2>? = null

        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the sender is null, the observable itself is reported as the sender.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitIndexItemVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // Always passes Impl's class, including for the ad subclass.
            handler.handle(RefitIndexItemVO2.Impl::class.java, this)
        }

    }
    /**
     *广告
     */
    class AdRefitIndexItemImpl(refitIndexBean1: RefitIndexBean): RefitIndexItemVO2.Impl(refitIndexBean1), IAdItem {

        /**
         * Ad entries report true without the caller having to set it.
         */
        override var isAd: Boolean = true

        override fun withAdInfoBean(): AdInfoBean? {
            // Returns null when the bean carries no ad info.
            return refitIndexBean.adInfoBean
        }
    }


}
