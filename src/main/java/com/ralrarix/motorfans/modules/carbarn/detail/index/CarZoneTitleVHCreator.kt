/*
 * Inflates the zone title layout with data binding through LayoutInflaterWrapper, and wraps the
 * binding in a CarZoneTitleViewHolder for each new row.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutCarZoneTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the CarZoneTitleVO2 rows (layout_car_zone_title).
 */
class CarZoneTitleVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarZoneTitleVO2, LayoutCarZoneTitleBinding> {
        val viewBinding: LayoutCarZoneTitleBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_car_zone_title, parent, false)
        val viewHolder = CarZoneTitleViewHolder(viewBinding)
        // Sets the holder back onto the binding as vh, so the layout's expressions can reach the
        // holder that owns them.
        viewBinding.vh = viewHolder
        return viewHolder
    }
}
