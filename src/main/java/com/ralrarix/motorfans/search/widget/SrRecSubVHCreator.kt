/*
 * Builds the holder for SrRecSubVO2 rows, which only stores its item and exposes the item, the
 * holder and the interaction callback to the data-bound layout.
 */
package com.ralrarix.motorfans.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrRecSubBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SrRecSubVHCreator constructor(itemInteract: SrRecSubItemInteract?) : ViewHolderCreator() {
    val itemInteract = itemInteract

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SrRecSubVO2, AppVhSrRecSubBinding> {
        val binding: AppVhSrRecSubBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sr_rec_sub,
                parent,
                false
        )
        val vh = object : DataBindingViewHolder<SrRecSubVO2, AppVhSrRecSubBinding>(binding) {
            var mData: SrRecSubVO2? = null
            override fun setData(vo: SrRecSubVO2?) {
                super.setData(vo)
                this.mData = vo
                // All display work is left to layout expressions that read vo. A null item is
                // passed through as is, so the binding's vo becomes null.
                binding.vo = vo
            }
        }
        // These are set once at creation, so every item later bound to this holder shares the same
        // callback.
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh
    }
}
