package com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutUmDetailServerItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the UMDetailServerDialogVO2 rows (layout_um_detail_server_item): one service of a used motorcycle's service sheet.
 */
class UMDetailServerDialogVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UMDetailServerDialogVO2, LayoutUmDetailServerItemBinding> {
        val viewBinding: LayoutUmDetailServerItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_um_detail_server_item, parent, false)
        return UMDetailServerDialogVH(viewBinding)
    }
}
