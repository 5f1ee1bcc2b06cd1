/*
 * Adapts a FeedbackTypeDto into a SelectTypeVO2 list item with non-null text getters. The DTO
 * itself stays reachable through getType.
 */
package com.ralrarix.motorfans.mine.feedback.vovh

import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SelectTypeVO2 : DataSet.Data {
  fun getTypeId(): String
  fun getNameStr(): String
  fun getTipStr(): String

  /**
   * If the holder is null, the call does nothing.
   */
  override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
    holder?.setData(this@SelectTypeVO2)
  }

  class Impl(private val feedbackType: FeedbackTypeDto) : SelectTypeVO2 {
    override fun getTypeId(): String {
      // A null type yields an empty string, and the name and description getters below do the
      // same.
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
