/*
 * Row data for the refit-parts list, wrapping one PartsHotListBean. setToViewHolder hands the row
 * to the holder's setData, which is how RefitPartsItemVHCreator's holder receives it. Impl keeps
 * at most one reactive holder, set by bindReactiveVh and cleared by unbindReactiveVh. Property
 * changes raised on its own BaseObservable are forwarded to that holder together with the row
 * itself.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitPartsItemVO2 : DataSet.Data, ReactiveData<RefitPartsItemVO2> {

    // 配件-热门配件车型
    var partsHotListBean: PartsHotListBean

    /**
     * A null holder is skipped.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : RefitPartsItemVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<RefitPartsItemVO2>? = null

        constructor(partsHotListBean: PartsHotListBean) : super() {
            this.partsHotListBean = partsHotListBean
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            super<RefitPartsItemVO2>.setToViewHolder(viewHolder)
        }

        override var partsHotListBean: PartsHotListBean

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitPartsItemVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When no holder is bound, the event is dropped. A null sender is replaced by
                    // this row's observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId);
                }
            });
        }
    }
}
