/*
 * Builds the view holder for colour display rows: it inflates the layout through data binding and
 * wraps the binding in CarColorDisplayViewHolder.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarColorDisplayBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the CarColorDisplayVO2 rows (app_vh_car_color_display).
 */
class CarColorDisplayVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarColorDisplayVO2, AppVhCarColorDisplayBinding> {
        // The parent is passed with attachToRoot false, so the row's layout params are resolved
        // against the RecyclerView while the RecyclerView attaches the row itself.
        val viewBinding: AppVhCarColorDisplayBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_car_color_display, parent, false)
        return CarColorDisplayViewHolder(viewBinding)
    }
}
