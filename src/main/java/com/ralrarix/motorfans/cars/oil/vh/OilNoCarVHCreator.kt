/*
 * Builds the list row shown when there is no car, from the app_vh_oil_no_car layout, and binds
 * each OilNoCarVO2 through data binding only. The interaction callback given to the creator is set
 * on the binding once per holder. The view model and holder are refreshed on each setData call.
 */
package com.ralrarix.motorfans.cars.oil.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhOilNoCarBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class OilNoCarVHCreator(private val itemInteract: OilNoCarItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<OilNoCarVO2, AppVhOilNoCarBinding> {

        lateinit var binding: AppVhOilNoCarBinding

        // attachToParent is false, so the list can attach the returned row where it needs it.
        binding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_oil_no_car,
                parent,
                false)

        val object2 = object : DataBindingViewHolder<OilNoCarVO2, AppVhOilNoCarBinding>(binding) {
            var mData: OilNoCarVO2? = null


            override fun setData(data: OilNoCarVO2?) {
                super.setData(data)
                this.mData = data

                binding.vh = this
                binding.vo = data
                // Applies the new vo immediately instead of on the next frame, so a reused row
                // never briefly shows the old item.
                binding.executePendingBindings()


            }
        }


        binding.vh = object2
        binding.itemInteract = itemInteract

        return object2


    }
}
