/*
 * Wraps one ExamCatalogColumnShowItemEntity as a row item for a pandora RecyclerView data set. It
 * passes itself to a holder's setData and keeps a reference to the reactive holder bound to it, so
 * property-change events can reach that holder.
 */
package com.ralrarix.motorfans.cars.driving.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.driving.data.ExamCatalogColumnShowItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ExamSecondFirstKingVO2 : DataSet.Data, ReactiveData<ExamSecondFirstKingVO2> {
    val itemInfo: ExamCatalogColumnShowItemEntity

    /**
     * Passes this wrapper itself, not itemInfo, so the holder receives the item it later reads
     * itemInfo from; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(private val catalogItem: ExamCatalogColumnShowItemEntity) : ExamSecondFirstKingVO2{
        private var reactiveVh: IReactiveViewHolder<ExamSecondFirstKingVO2>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ExamSecondFirstKingVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * Changes on this observable reach only the holder that is bound at that moment; after
         * unbindReactiveVh they are dropped. A null sender is replaced by the observable itself.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override val itemInfo: ExamCatalogColumnShowItemEntity
            get() = catalogItem
    }
}
