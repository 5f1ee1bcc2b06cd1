/*
 * Wraps one brand list bean as the carport block item; the parent view holder reads it to build
 * its nested grid. Impl relays property changes from its private BaseObservable to the bound
 * reactive view holder, replacing a null sender with its own observable. setToViewHolder hands the
 * item to a holder's setData.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.BrandListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCarportParentVO2 : DataSet.Data, ReactiveData<RefitCarportParentVO2> {
    var brandListBean: BrandListBean

    fun toScrollTitle(brandName: String)

    class Impl(
        brandListBean: BrandListBean
    ) : RefitCarportParentVO2 {
        override var brandListBean: BrandListBean = brandListBean

        // Holds at most one holder; unbindReactiveVh clears it, so later changes reach no one.
        private var reactiveVh: IReactiveViewHolder<RefitCarportParentVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCarportParentVO2>?) {
            reactiveVh = viewHolder
        }

        override fun toScrollTitle(brandName: String) {

        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    /**
     * Default shared by Impl; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
