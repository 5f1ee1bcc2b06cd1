/*
 * Wraps a RelationZoneBean as a reactive list item in the same way as the article item. A private
 * BaseObservable forwards property changes to whichever view holder is bound at that moment.
 * Binding state is one nullable reference that each bind replaces and unbind clears.
 */
package com.ralrarix.motorfans.edit.dialog

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RichPublishRelationZoneVO2 : DataSet.Data, ReactiveData<RichPublishRelationZoneVO2> {
  var bean: RelationZoneBean
  var showSelect: Boolean

  override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
    holder?.setData(this)
  }

  class Impl(override var bean: RelationZoneBean) : RichPublishRelationZoneVO2 {
    private var reactiveVh: IReactiveViewHolder<RichPublishRelationZoneVO2>? = null

    private val observable = BaseObservable().apply {
      addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
          reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
        }
      })
    }

    /**
     * Starts as true for every new item. The holder's setData picks the delete icon and text color
     * from bean.choose, not from this flag.
     */
    override var showSelect: Boolean = true

    override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<RichPublishRelationZoneVO2>?) {
      this.reactiveVh = reactiveVh
    }

    override fun unbindReactiveVh() {
      this.reactiveVh = null
    }
  }

}
