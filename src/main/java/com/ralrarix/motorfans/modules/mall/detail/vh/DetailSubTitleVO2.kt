/*
 * Holds a fixed subtitle string for one list row. Impl stores and clears a reactive holder
 * reference through bind and unbind, and setToViewHolder hands the item to its holder, doing
 * nothing when the holder is null.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DetailSubTitleVO2 : DataSet.Data , ReactiveData<DetailSubTitleVO2> {

  val title: String

  class Impl(override val title:String) : DetailSubTitleVO2 {
    private var reactiveViewHolder: IReactiveViewHolder<DetailSubTitleVO2>? = null
    override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<DetailSubTitleVO2>?) {
      this.reactiveViewHolder = reactiveViewHolder
    }

    override fun unbindReactiveVh() {
      this.reactiveViewHolder = null
    }
  }

  override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
    holder?.setData(this)
  }
}
