/*
 * Wraps a FeedbackTypeDto as a list item whose text getters never return null. The item hands
 * itself to whatever holder the list supplies.
 */
package com.ralrarix.motorfans.mine.feedback.vovh

import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SelectTypeNewVO2 : DataSet.Data {
  fun getTypeId(): String
  fun getNameStr(): String
  fun getTipStr(): String

  /**
   * If the holder is null, nothing is bound.
   */
  override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
    holder?.setData(this@SelectTypeNewVO2)
  }

  class Impl(private val feedbackType: FeedbackTypeDto) : SelectTypeNewVO2 {
    override fun getTypeId(): String {
      // Missing DTO fields become empty strings, so every getter stays non-null for the layout.
      return feedbackType.type ?: ""
    }

    override fun getNameStr(): String {
      return feedbackType.typeName?:""
    }

    override fun getTipStr(): String {
      return feedbackType.describe?:""
    }

    fun getType() = feedbackType
  }
}
