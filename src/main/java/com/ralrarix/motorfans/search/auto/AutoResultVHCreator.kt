/*
 * Creates list view holders for AutoResultVO2 rows, such as AutoResultImpl, by inflating
 * app_vh_auto_result with data binding. The binding receives the holder and the optional
 * itemInteract once, at creation. The item itself arrives later through setData on each bind.
 */
package com.ralrarix.motorfans.search.auto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAutoResultBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AutoResultVHCreator(private val itemInteract: AutoResultItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AutoResultVO2, AppVhAutoResultBinding> {
        // The row is inflated unattached because the list adds it to the parent itself.
        val binding: AppVhAutoResultBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_auto_result, parent, false
        )
        val vh = object : DataBindingViewHolder<AutoResultVO2, AppVhAutoResultBinding>(binding) {

            private var vo: AutoResultVO2? = null
            // Storing vo and setting binding.vo on every call lets a recycled holder replace the
            // previous row's values.
            override fun setData(vo: AutoResultVO2?) {
                super.setData(vo)
                this.vo = vo
                binding.vo = vo
            }

            fun getMData(): AutoResultVO2? {
                return vo
            }

            // Updates only the cached field, so the bound layout does not change until setData
            // runs.
            fun setMData(data: AutoResultVO2?) {
                this.vo = data
            }

        }
        // These are set once per holder rather than per item, and itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
