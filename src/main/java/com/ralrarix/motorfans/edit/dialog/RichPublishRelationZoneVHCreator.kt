/*
 * Inflates the relation-zone item layout through data binding and pairs it with a
 * RichPublishRelationZoneViewHolder. It puts both the holder and the optional interaction callback
 * into the binding.
 */
package com.ralrarix.motorfans.edit.dialog

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRichPublishRelationZoneBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RichPublishRelationZoneVHCreator(private val interact: RichPublishRelationZoneItemInteract?, val limitWidth: Boolean = false) : ViewHolderCreator() {
  override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RichPublishRelationZoneVO2, AppVhRichPublishRelationZoneBinding> {
    val binding = DataBindingUtil.inflate<AppVhRichPublishRelationZoneBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_rich_publish_relation_zone, parent, false)

    // The creator passes itself in, so the holder reads limitWidth on every setData and can cap
    // the zone name at half the screen width.
    val vh = RichPublishRelationZoneViewHolder(binding, this)
    binding.vh = vh
    binding.itemInteract = interact
    return vh
  }
}
