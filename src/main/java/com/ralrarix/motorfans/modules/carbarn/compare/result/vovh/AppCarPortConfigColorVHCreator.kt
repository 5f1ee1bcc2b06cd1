/*
 * Inflates the colour row layout through LayoutInflaterWrapper and wraps the binding in
 * AppCarPortConfigColorViewHolder, which is typed for AppCarPortConfigColorVO2 items.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAppCarPortConfigColorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Builds the colour swatch rows of a compare config label (ResultLabelVH2); they take no clicks.
 */
class AppCarPortConfigColorVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AppCarPortConfigColorVO2, AppVhAppCarPortConfigColorBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<AppVhAppCarPortConfigColorBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_app_car_port_config_color, parent, false
        )
        return AppCarPortConfigColorViewHolder(binding)
    }
}
