/*
 * Builds the list row for an oil board entry by inflating app_vh_oil_board through data binding
 * and wrapping it in a holder for OilBoardVO2. The creator's interaction callback goes onto the
 * binding once, when the holder is made. The data is rebound on each setData call.
 */
package com.ralrarix.motorfans.cars.oil.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhOilBoardBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class OilBoardVHCreator(private val itemInteract: OilBoardItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<OilBoardVO2, AppVhOilBoardBinding> {

        lateinit var binding: AppVhOilBoardBinding

        // attachToParent is false, so the row comes back unattached and the list attaches it
        // itself.
        binding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_oil_board,
                parent,
                false)

        val object2 = object : DataBindingViewHolder<OilBoardVO2, AppVhOilBoardBinding>(binding) {
            var mData: OilBoardVO2? = null


            override fun setData(data: OilBoardVO2?) {
                super.setData(data)
                this.mData = data

                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

            }
        }


        // Set before any data arrives, so layout expressions that use vh can use it from the first
        // bind.
        binding.vh = object2
        binding.itemInteract = itemInteract

        return object2


    }
}
