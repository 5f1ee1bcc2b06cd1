/*
 * Creates model-filter rows. The layout is inflated without attaching it to the parent, and a
 * MModelFilterViewHolder is bound to it.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMModelFilterBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MModelFilterVHCreator(
        val itemInteract: MModelFilterItemInteract?,
) : ViewHolderCreator() {
    override fun createViewHolder(
            parent: ViewGroup
    ): DataBindingViewHolder<MModelFilterVO2, AppVhMModelFilterBinding> {
        val vb = DataBindingUtil.inflate<AppVhMModelFilterBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_m_model_filter, parent,
                false
        )
        val holder = MModelFilterViewHolder(vb)
        vb.vh = holder
        // The holder is not given itemInteract, so the callback reaches the row only through this
        // binding variable. That value may be null.
        vb.itemInteract = itemInteract

        return holder
    }
}
