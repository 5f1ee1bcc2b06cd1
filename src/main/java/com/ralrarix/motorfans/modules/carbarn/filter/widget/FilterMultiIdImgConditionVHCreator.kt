/*
 * Creates view holders for filter condition rows with an id and an image. It inflates a
 * data-binding layout, wraps it in a holder that keeps this creator, then hands both the holder
 * and the optional interaction callback to the layout.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterSingleIdImgConditionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FilterMultiIdImgConditionVHCreator(val itemInteract: FilterSingleIdImgConditionItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FilterMultiIdImgConditionVO2, AppVhFilterSingleIdImgConditionBinding> {
        // attachToRoot is false so the list attaches the row itself, while parent still supplies
        // layout params.
        val binding = DataBindingUtil.inflate<AppVhFilterSingleIdImgConditionBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_filter_single_id_img_condition, parent, false)

        val vh = FilterMultiIdImgConditionViewHolder(binding, this@FilterMultiIdImgConditionVHCreator)

        binding.vh = vh
        // itemInteract may be null and is passed to the layout unchanged.
        binding.itemInteract = itemInteract
        return vh
    }
}
