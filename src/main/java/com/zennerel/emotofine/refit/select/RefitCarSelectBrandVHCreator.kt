/*
 * Builds brand-selection rows. It inflates the row's data-binding layout, wraps it in a
 * RefitCarSelectBrandViewHolder that keeps this creator for click dispatch, and sets that holder
 * as the layout's vh variable.
 */
package com.zennerel.emotofine.refit.select

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCarSelectBrandItemBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, and then card taps do nothing; the holder reads it at tap time.
 */
class RefitCarSelectBrandVHCreator(val itemInteract: RefitCarSelectBrandItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitCarSelectBrandVO, AppVhRefitCarSelectBrandItemBinding> {
        // attachToParent is false because the RecyclerView adds the view itself.
        val binding: AppVhRefitCarSelectBrandItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_refit_car_select_brand_item, parent, false)
        val vh = RefitCarSelectBrandViewHolder(binding, this)
        binding.vh = vh
        return vh
    }
}
