/*
 * Builds view holders for brand search rows by inflating app_vh_sr_motor_brand through data
 * binding. setData stores the bound item in mData and in the binding's vo. A click on rlContainer
 * reports the holder's adapter position and that item to itemInteract.navigate2Brand. The binding
 * also gets vh and itemInteract once per holder.
 */
package com.ralrarix.motorfans.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrMotorBrandBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SrMotorBrandVHCreator(private val itemInteract: SrMotorBrandItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<SrMotorBrandVO2, AppVhSrMotorBrandBinding> {
        val binding = DataBindingUtil.inflate<AppVhSrMotorBrandBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_sr_motor_brand,
                parent, false)

        val vh: DataBindingViewHolder<SrMotorBrandVO2,
                AppVhSrMotorBrandBinding> = object : DataBindingViewHolder<SrMotorBrandVO2,
                AppVhSrMotorBrandBinding>(binding) {

            // Read by the click listener, so a click always reports the item most recently bound
            // to this recycled holder.
            var mData: SrMotorBrandVO2? = null

            // The listener is installed once per holder, not on every bind. It reads
            // adapterPosition at click time, which can be RecyclerView.NO_POSITION (-1) while a
            // layout is pending. If itemInteract is null, clicks do nothing.
            init {
                binding.rlContainer.setOnClickListener {
                    itemInteract?.navigate2Brand(adapterPosition, mData)
                }
            }

            override fun setData(vo: SrMotorBrandVO2?) {
                super.setData(vo)
                this.mData = vo
                binding.vo = vo
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
