/*
 * Wraps a RefitCaseListBean as a list item with a selection flag. Impl owns a private
 * BaseObservable whose callback forwards each property change to the reactive view holder bound at
 * that moment. changeSelectStatus stores the flag, then fires PROP_REFIT_CASE_SELECT through that
 * observable. A holder therefore hears the change only after bindReactiveVh and before
 * unbindReactiveVh. convert passes the item to a CtrDataHandlers under the Impl class.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 改装案例
 */
interface RefitCaseRightContentVO2 : DataSet.Data, ReactiveData<RefitCaseRightContentVO2>, CtrConvert2 {

    var refitIndexBean: RefitCaseListBean
    var isSelect: Boolean

    /**
     * 改变选择状态
     */
    fun changeSelectStatus(select: Boolean)

    /**
     * Passes this item to the holder; a null holder makes this a no-op.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * 改装案例
     */
    class Impl(refitIndexBean: RefitCaseListBean) : RefitCaseRightContentVO2 {

        companion object {
            /**
             * The id sent with every selection notification. It is a mutable companion field, so
             * all Impl instances share whatever value it holds.
             */
            var PROP_REFIT_CASE_SELECT = 10111
        }

        override var refitIndexBean: RefitCaseListBean = refitIndexBean
        override var isSelect = false

        /**
         * Only one holder is kept; binding another replaces it, and while null, notifications are
         * dropped.
         */
        private var reactiveVh: IReactiveViewHolder<RefitCaseRightContentVO2>? = null

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to this BaseObservable, so the holder always
                    // receives a non-null source.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCaseRightContentVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun changeSelectStatus(select: Boolean) {
            // The flag is stored before notifying, so a holder reading isSelect in its callback
            // sees the new value.
            isSelect = select
            observable.notifyPropertyChanged(PROP_REFIT_CASE_SELECT)
        }

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl::class.java, this)
        }

    }

}
