/*
 * Wraps one sign-in day record as a list item that can push property changes to whichever reactive
 * holder is bound at the time. Impl reads the today flag once, when it is built, so later changes
 * to the record's flag are not seen by isToday. Changes reported by the private observable go to
 * the bound holder, or nowhere when none is bound.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CalendarDayVO2 : DataSet.Data, ReactiveData<CalendarDayVO2> {
  fun isToday(): Boolean
  val data: SignDayVO2Impl

  /**
   * Hands this item to the holder as its data; with a null holder the call does nothing.
   */
  override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
    holder?.setData(this)
  }

  class Impl(override val data: SignDayVO2Impl) : CalendarDayVO2 {
    override fun unbindReactiveVh() {
      this.reactiveViewHolder = null
    }

    override fun bindReactiveVh(holder: IReactiveViewHolder<CalendarDayVO2>?) {
      this.reactiveViewHolder = holder
    }

    private var reactiveViewHolder: IReactiveViewHolder<CalendarDayVO2>? = null

    private val today = data.isToday
    private val observable: BaseObservable = BaseObservable().apply {
      addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
          // If the sender is null, the item's own observable is passed in its place.
          reactiveViewHolder?.onPropertyChanged(sender
            ?: observable, this@Impl, propertyId)
        }

      })
    }

    override fun isToday(): Boolean {
      return today
    }
  }
}
