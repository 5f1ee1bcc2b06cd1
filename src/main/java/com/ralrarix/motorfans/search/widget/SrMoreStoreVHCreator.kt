/*
 * Builds RecyclerView view holders for SrMoreStoreVO2 rows by inflating app_vh_sr_more_store
 * through data binding. Each holder's setData records the item and pushes it into the binding's vo
 * variable. The creator sets the binding's vh and itemInteract once per holder, so the layout can
 * reach both.
 */
package com.ralrarix.motorfans.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrMoreStoreBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SrMoreStoreVHCreator(private val itemInteract: SrMoreStoreItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<SrMoreStoreVO2, AppVhSrMoreStoreBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<AppVhSrMoreStoreBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_sr_more_store,
                parent, false)
        val vh: DataBindingViewHolder<SrMoreStoreVO2, AppVhSrMoreStoreBinding> =
                object : DataBindingViewHolder<SrMoreStoreVO2, AppVhSrMoreStoreBinding>(binding) {
                    // Stays null until the first setData, and becomes null again if a null item is
                    // bound.
                    var mData: SrMoreStoreVO2? = null
                    override fun setData(vo: SrMoreStoreVO2?) {
                        super.setData(vo)
                        this.mData = vo
                        binding.vo = vo
                    }
                }
        // These are set once at creation, not on each bind; itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
