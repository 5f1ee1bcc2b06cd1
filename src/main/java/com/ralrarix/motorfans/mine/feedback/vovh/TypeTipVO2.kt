/*
 * Defines a list item that carries one tip string and binds itself into the holder the list
 * supplies.
 */
package com.ralrarix.motorfans.mine.feedback.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface TypeTipVO2 : DataSet.Data {
  fun getTipStr(): String

  override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
    holder?.setData(this@TypeTipVO2)
  }

  class Impl(val tip: String) : TypeTipVO2{
    override fun getTipStr(): String {
      return tip
    }
  }
}
