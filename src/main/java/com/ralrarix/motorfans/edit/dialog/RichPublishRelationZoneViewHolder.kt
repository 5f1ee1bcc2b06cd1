/*
 * Binds a RichPublishRelationZoneVO2 to its data-binding layout and styles the row from the item's
 * state. setData stores the item and refreshes the binding variables. It limits the zone-name
 * width when the creator asks for it and shows the delete icon with darker text only for chosen
 * zones. It then runs pending bindings at once, so the row is updated right away rather than on
 * the next frame. The stored item also serves as the holder's reactive data.
 */
package com.ralrarix.motorfans.edit.dialog

import android.util.Pair
import android.view.View
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRichPublishRelationZoneBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class RichPublishRelationZoneViewHolder(private val binding: AppVhRichPublishRelationZoneBinding, private val creator: RichPublishRelationZoneVHCreator) :
    DataBindingViewHolder<RichPublishRelationZoneVO2, AppVhRichPublishRelationZoneBinding>(binding), IReactiveViewHolder<RichPublishRelationZoneVO2> {
  var mData: RichPublishRelationZoneVO2? = null

  override fun onPropertyChanged(sender: Observable?, data: RichPublishRelationZoneVO2, propertyId: Int) {

  }

  override fun getReactiveDataIfExist(): ReactiveData<out RichPublishRelationZoneVO2>? = mData
  override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

  override fun setData(data: RichPublishRelationZoneVO2?) {
    super.setData(data)
    mData = data
    binding.vh = this
    binding.vo = mData

    val view = binding.tvZoneName
    // With limitWidth on a 1080 px wide screen the name is capped at 540 px. Otherwise
    // Integer.MAX_VALUE leaves it unbounded.
    view.maxWidth = if (creator.limitWidth) ScreenUtil.getScreenWidth(view.context) / 2 else Integer.MAX_VALUE

    // A null item, a null bean, or choose being false or null all take the unchosen branch.
    if (mData?.bean?.choose == true) {
      binding.ivDelete.visibility = View.VISIBLE
      textColor(view, R.color.c111111)
    } else {
      binding.ivDelete.visibility = View.GONE
      textColor(view, R.color.c666D7F)
    }

    binding.executePendingBindings()
  }

  val buryPointContext = object : BuryPointContextWrapper() {
    override fun createContextDataInternal(type: String?): List<Pair<String, String>>? {
      return Collections.emptyList()
    }
  }
}
