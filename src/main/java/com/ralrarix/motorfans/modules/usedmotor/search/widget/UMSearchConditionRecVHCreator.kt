/*
 * Creates the view holders for recommended search-condition rows. It inflates the row layout
 * through data binding and wraps it in a holder that points back to this creator. It then gives
 * the binding both the holder and the shared interaction callback, so the layout can route clicks.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUMSearchConditionRecBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UMSearchConditionRecVHCreator(val itemInteract: UMSearchConditionRecItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UMSearchConditionRecVO2, AppVhUMSearchConditionRecBinding> {
        val binding: AppVhUMSearchConditionRecBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_u_m_search_condition_rec,
                parent,
                false
            );
        val vh = UMSearchConditionRecViewHolder(binding, this);
        binding.vh = vh;
        // The callback may be null and is passed to the binding as is, so every row built by one
        // creator shares the same callback.
        binding.itemInteract = itemInteract;
        return vh
    }
}
