/*
 * Models one modification-case list item that wraps a RefitIndexBean. The list code pushes it into
 * a holder through setToViewHolder, and a reactive holder can register itself through
 * bindReactiveVh. Impl then forwards each change reported on its own BaseObservable to that
 * holder, passing itself along. For click-through-rate tracking it hands itself to a data handler
 * keyed by the Impl class.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.zennerel.emotofine.refit.bean.RefitIndexBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 *@desc 改装案例
 */

interface AllSearchModificationCaseItemVO2 : DataSet.Data, ReactiveData<AllSearchModificationCaseItemVO2>, CtrConvert2 {
    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    var refitIndexBean: RefitIndexBean

    class Impl(refitIndexBean: RefitIndexBean) : AllSearchModificationCaseItemVO2 {

        /**
         * Property changes for this item are announced through this observable, and its callback
         * relays them to the bound holder.
         */
        val observable: BaseObservable

        /**
         * Only one holder is held at a time: binding another replaces it, and unbinding stops
         * further forwarding.
         */
        private var reactiveVh: IReactiveViewHolder<AllSearchModificationCaseItemVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<AllSearchModificationCaseItemVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // The handler is keyed by Impl::class.java, not by the interface.
            handler.handle(Impl::class.java, this)
        }

        override var refitIndexBean: RefitIndexBean = refitIndexBean

        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no holder bound the change is dropped; a null sender is replaced by
                    // this item's observable, so the holder always gets a source.
                    if (null != reactiveVh) {
                        reactiveVh!!.onPropertyChanged(sender
                                ?: observable, this@Impl, propertyId)
                    }
                }
            })
        }
    }
}
