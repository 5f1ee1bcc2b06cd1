/*
 * Builds the view holder for the "more" button row. It inflates the app_vh_more_btn data-binding
 * layout, wraps it in MoreBtnViewHolder, and gives the binding both the holder and the optional
 * interaction callback.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMoreBtnBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MoreBtnVHCreator(val itemInteract:MoreBtnItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MoreBtnVO2, AppVhMoreBtnBinding> {
        val bd = DataBindingUtil.inflate<AppVhMoreBtnBinding>(LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_more_btn, parent, false)
        val vh= MoreBtnViewHolder(bd)
        // The binding gets the holder before it is returned, so layout expressions can reach it
        // before the first setData.
        bd.vh=vh
        bd.itemInteract=this.itemInteract
        return vh
    }
}
