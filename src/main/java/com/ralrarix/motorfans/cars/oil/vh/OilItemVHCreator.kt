/*
 * Builds the list row for a single oil record. The app_vh_oil_item layout is inflated through data
 * binding, and each OilItemVO2 is pushed into the binding. After the declarative bind, setData
 * sets tag visibility and the consumption text by hand from the wrapped OilItemEntity. The
 * interaction callback is attached once, when the holder is created.
 */
package com.ralrarix.motorfans.cars.oil.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhOilItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class OilItemVHCreator(private val itemInteract: OilItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<OilItemVO2, AppVhOilItemBinding> {

        lateinit var binding: AppVhOilItemBinding

        binding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_oil_item,
                parent,
                false)

        val object2 = object : DataBindingViewHolder<OilItemVO2, AppVhOilItemBinding>(binding) {
            var mData: OilItemVO2? = null


            override fun setData(data: OilItemVO2?) {
                super.setData(data)
                this.mData = data

                binding.vh = this
                binding.vo = data
                // Layout expressions are applied at once, before the manual view changes below, so
                // the hand-set values are what the row finally shows.
                binding.executePendingBindings()

                // With null data this block is skipped, and the views keep whatever state the
                // previous row left behind.
                mData?.let {
                    // Holders are reused across rows, so each view gets its visibility set in both
                    // cases. full and tip are strings, and only the exact value "1" shows a tag.
                    binding.vFullOilTagTV?.setVisibility(if(it.itemInfo.full == "1") View.VISIBLE else View.GONE)
                    binding.vTipTagTV?.setVisibility(if(it.itemInfo.tip == "1") View.VISIBLE else View.GONE)
                    binding.vLastRecordTV?.setVisibility(if(it.itemInfo.isLastRecord) View.VISIBLE else View.GONE)
                    binding.vOilTypeTV?.setVisibility(if(it.itemInfo.isEmptyOilType) View.GONE else View.VISIBLE)
                    binding.vOilTypeTV?.setText(it.itemInfo.oilTypeStr)
                    // Exactly one of the two consumption blocks is visible. Either the value block
                    // shows, with its text built from formatCOilConsumption, or the no-value block
                    // shows.
                    if (it.itemInfo.isEmptyCOilValue){
                        binding.vCOilValueLL?.setVisibility(View.GONE)
                        binding.vNotCOilLL?.setVisibility(View.VISIBLE)
                    }else{
                        binding.vCOilValueLL?.setVisibility(View.VISIBLE)
                        binding.vNotCOilLL?.setVisibility(View.GONE)
                        binding.vUnitKmTV?.setText("本次油耗 ${it.itemInfo.formatCOilConsumption()} 升/百公里")
                    }
                }
            }
        }


        binding.vh = object2
        binding.itemInteract = itemInteract

        return object2


    }
}
