/*
 * Creates view holders for recommended zone items. It inflates the layout with a plain
 * LayoutInflater and wraps the binding in PublishZoneIndexRecommItemViewHolder. The holder and
 * itemInteract are then set on the binding so the layout can reach them.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommItemPublishBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class PublishZoneIndexRecommItemVHCreator(
    private val itemInteract: PublishZoneIndexRecommItemItemInteract?,
    private val allowSelect: Boolean = true
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PublishZoneIndexRecommItemVO2, AppVhZoneIndexRecommItemPublishBinding> {
        val viewBinding: AppVhZoneIndexRecommItemPublishBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), R.layout.app_vh_zone_index_recomm_item_publish, parent, false)
        val vh = PublishZoneIndexRecommItemViewHolder(viewBinding)
        // This runs after the holder is constructed, so the layout's vh variable is only set once
        // createViewHolder has the holder.
        viewBinding.vh = vh
        viewBinding.itemInteract = itemInteract
        return vh
    }

}
