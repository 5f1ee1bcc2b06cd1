/*
 * Shows a multi-reward banner with a GIF main image, a countdown block and a join button whose
 * image depends on whether time remains. setData stores the item, loads the images and runs
 * updateTimeViews once. Each later property change on the item reruns updateTimeViews, which
 * refreshes the day, hour, minute and second texts. When canShowTime turns false, updateTimeViews
 * hides the countdown and switches the button to the static detail image.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhEnergyCrazyManyRewardsBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class EnergyCrazyManyRewardsViewHolder(private val binding: AppVhEnergyCrazyManyRewardsBinding) :
    DataBindingViewHolder<EnergyCrazyManyRewardsVO2, AppVhEnergyCrazyManyRewardsBinding>(binding),
    IReactiveViewHolder<EnergyCrazyManyRewardsVO2> {

    /**
     * Item read by updateTimeViews. It must be set by setData before property changes arrive, or
     * updates are skipped.
     */
    var mData: EnergyCrazyManyRewardsVO2? = null

    override fun setData(data: EnergyCrazyManyRewardsVO2?) {
        super.setData(data)
        mData = data
        data?.apply {
            ImageLoader.loadGifOrigin(binding.imageMain, imageUrl)
            // Fills the countdown immediately instead of waiting for the first property change.
            updateTimeViews()

            // Chooses the animated or static button once per bind. Later switches come only from
            // updateTimeViews.
            if (canShowTime()) {
                ImageLoader.adapterGifDrawable(binding.imageJoin, R.drawable.mf_enenry_reward_btn)
            } else {
                binding.imageJoin.setImageResource(R.drawable.crazy_thursday_detail_btn)
            }
        }

        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out EnergyCrazyManyRewardsVO2>? = mData

    /**
     * Each change notification re-reads the item's time state, whatever propertyId is.
     */
    override fun onPropertyChanged(sender: Observable?, data: EnergyCrazyManyRewardsVO2, propertyId: Int) {
        updateTimeViews()
    }

    private fun updateTimeViews() {
        mData?.apply {
            if (canShowTime()) {
                visible(binding.layoutTime)
                // Requires at least four entries ordered day, hour, minute, second, or indexing
                // fails.
                val timeArray = getTimeArray()
                binding.textDay.text = timeArray[0]
                binding.textH.text = timeArray[1]
                binding.textM.text = timeArray[2]
                binding.textS.text = timeArray[3]

            } else {
                // Also resets the button here, so a countdown that expires while shown drops the
                // animated image.
                binding.imageJoin.setImageResource(R.drawable.crazy_thursday_detail_btn)
                gone(binding.layoutTime)
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }


}
