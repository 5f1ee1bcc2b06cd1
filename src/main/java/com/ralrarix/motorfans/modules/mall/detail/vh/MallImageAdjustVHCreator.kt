package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallImageAdjustBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the holder for an image-adjust item. It inflates the layout with the tracking inflater
 * wrapper and sets the new holder and the optional itemInteract as binding variables, leaving all
 * display work to the layout's bindings.
 */
class MallImageAdjustVHCreator(val itemInteract: MallImageAdjustItemInteract?): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallImageAdjustVO2, AppVhMallImageAdjustBinding> {
        val mBinding:AppVhMallImageAdjustBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_mall_image_adjust, parent,false)
       return MallImageAdjustViewHolder(mBinding).apply {
            mBinding.vh = this
            mBinding.itemInteract = itemInteract
        }
    }
}
