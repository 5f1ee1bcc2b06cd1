/*
 * Builds the view holder for the mall's service title row by inflating its data-bound layout and
 * wrapping the binding in MallServiceTitleViewHolder.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallServiceTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MallServiceTitleVO2 rows (app_vh_mall_service_title).
 */
class MallServiceTitleVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallServiceTitleVO2, AppVhMallServiceTitleBinding> {
        // attachToRoot is false because RecyclerView attaches item views itself; attaching the
        // view to the parent here would add it twice.
        val viewBinding: AppVhMallServiceTitleBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_service_title, parent, false)
        return MallServiceTitleViewHolder(viewBinding)
    }
}
