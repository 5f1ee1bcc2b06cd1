/*
 * Builds the list row for the no-record state, from the app_vh_oil_no_item layout, with all
 * display driven by data binding. The creator's interaction callback is bound once at creation.
 * Each setData stores the OilNoItemVO2 and rebinds it together with the holder.
 */
package com.ralrarix.motorfans.cars.oil.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhOilNoItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class OilNoItemVHCreator(private val itemInteract: OilNoItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<OilNoItemVO2, AppVhOilNoItemBinding> {

        lateinit var binding: AppVhOilNoItemBinding

        binding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_oil_no_item,
                parent,
                false)

        val object2 = object : DataBindingViewHolder<OilNoItemVO2, AppVhOilNoItemBinding>(binding) {
            var mData: OilNoItemVO2? = null


            override fun setData(data: OilNoItemVO2?) {
                super.setData(data)
                this.mData = data

                binding.vh = this
                binding.vo = data
                // Forces the pending binding to run now, so the row shows the new data before it
                // is laid out.
                binding.executePendingBindings()

            }
        }


        // Bound before setData is ever called, so vh and itemInteract are available to the layout
        // from the first bind.
        binding.vh = object2
        binding.itemInteract = itemInteract

        return object2


    }
}
