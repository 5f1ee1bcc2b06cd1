/*
 * Builds list view holders for AutoRealVO2 rows: it inflates app_vh_auto_real through data binding
 * and wraps the binding in a holder. It then gives the binding the holder itself and the optional
 * itemInteract, so layout expressions can reach both.
 */
package com.ralrarix.motorfans.search.auto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAutoRealBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AutoRealVHCreator(private val itemInteract: AutoRealItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AutoRealVO2, AppVhAutoRealBinding> {
        // attachToRoot is false because the list attaches the row view itself, and a view that
        // already has a parent cannot be added again.
        val binding: AppVhAutoRealBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_auto_real, parent, false
        )
        val vh = object : DataBindingViewHolder<AutoRealVO2, AppVhAutoRealBinding>(binding) {

            private var vo: AutoRealVO2? = null
            // Caches the item and also pushes it into binding.vo, so a recycled holder shows the
            // new item; passing null clears binding.vo.
            override fun setData(vo: AutoRealVO2?) {
                super.setData(vo)
                this.vo = vo
                binding.vo = vo
            }

            fun getMData(): AutoRealVO2? {
                return vo
            }

            // Changes only the cached item, not binding.vo, so the layout keeps showing the last
            // item given to setData.
            fun setMData(data: AutoRealVO2?) {
                this.vo = data
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
