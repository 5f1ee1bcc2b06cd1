/*
 * Inflates app_vh_mall_service_item through LayoutInflaterWrapper and returns a
 * MallServiceItemViewHolder built on that binding. This creator sets no vh variable on the
 * binding.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallServiceItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MallServiceItemVO2 rows (app_vh_mall_service_item).
 */
class MallServiceItemVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallServiceItemVO2, AppVhMallServiceItemBinding> {
        // attachToRoot is false: parent only supplies layout params, and the list adds the view
        // itself.
        val viewBinding: AppVhMallServiceItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_service_item, parent, false)
        return MallServiceItemViewHolder(viewBinding)
    }
}
