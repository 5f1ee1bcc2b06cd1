/*
 * Wraps one brand list bean as the title row item for a Pandora list, with a flag that controls
 * whether the row's bottom view is shown. Impl relays property changes from its private
 * BaseObservable to whichever reactive view holder is bound. setToViewHolder passes the item to
 * the holder's setData.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.BrandListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCarportParentTitleVO2 : DataSet.Data, ReactiveData<RefitCarportParentTitleVO2> {
    var brandListBean: BrandListBean
    /**
     * Read by the title holder's setData; true shows the bottom view.
     */
    var showBottomView: Boolean

    class Impl(
        brandListBean: BrandListBean,
        showBottomView: Boolean
    ) : RefitCarportParentTitleVO2 {
        override var brandListBean: BrandListBean = brandListBean
        override var showBottomView: Boolean = showBottomView

        private var reactiveVh: IReactiveViewHolder<RefitCarportParentTitleVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the item's own observable.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCarportParentTitleVO2>?) {
            reactiveVh = viewHolder
        }

        /**
         * After this, change callbacks go nowhere until another holder is bound.
         */
        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
