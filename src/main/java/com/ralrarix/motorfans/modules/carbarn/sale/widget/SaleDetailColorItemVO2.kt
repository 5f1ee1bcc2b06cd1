/*
 * Item model for a colour option row. It wraps a CarColor and reads and writes its enabled and
 * selected flags directly on that object, so any other holder of the same CarColor sees the
 * changes. Impl owns a BaseObservable whose callback forwards each property change, together with
 * the item itself, to whichever reactive holder is bound at the time. setToViewHolder hands the
 * item to a holder's setData.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.global.api.CarColor
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleDetailColorItemVO2 : DataSet.Data,ReactiveData<SaleDetailColorItemVO2> {

     fun getColorInfo(): CarColor

     fun selectEnable(): Boolean

     fun selected(): Boolean

     fun setSelectEnable(enable: Boolean)

     fun setSelected(select: Boolean)

     /**
      * A null holder does nothing. Otherwise the item passes itself to the holder.
      */
     override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
     }


     class Impl(private val colorInfo: CarColor) : SaleDetailColorItemVO2 {

        /**
         * Public, so a notifyPropertyChanged call on it reaches the bound holder. When no holder
         * is bound, the change is dropped.
         */
        val observable: BaseObservable = BaseObservable()
        /**
         * Only one holder is bound at a time. Binding another replaces it, and unbindReactiveVh
         * clears it.
         */
        private var reactiveVh: IReactiveViewHolder<SaleDetailColorItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with this item's own observable.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }


        override fun getColorInfo(): CarColor {
            return colorInfo
        }

        override fun selectEnable(): Boolean = colorInfo.selectEnable

        override fun selected(): Boolean = colorInfo.selected

        /**
         * These setters change the CarColor but do not notify the observable, so a bound row is
         * not told to redraw.
         */
        override fun setSelectEnable(enable: Boolean) {colorInfo.selectEnable = enable}

        override fun setSelected(select: Boolean) {
            colorInfo.selected = select
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SaleDetailColorItemVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(viewHolder)
        }
         override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
