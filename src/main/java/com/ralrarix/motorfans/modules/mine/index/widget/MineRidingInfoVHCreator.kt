/*
 * Builds the data-bound view holder for the riding-status row and drives its looping Lottie
 * animation from the row's value object. createViewHolder inflates the layout and wires in the
 * interaction callback, and the holder's init nests its tracking context under parentContext and
 * loads the animation. Data arrives through setData, or through onPropertyChanged for reactive
 * updates; both store the object in mData and call updateAnimation. Start and cancel decisions
 * wait until the composition has loaded.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.airbnb.lottie.LottieComposition
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMineRidingInfoBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Description:行驶中那一条
 */
class MineRidingInfoVHCreator constructor(
        val itemInteract: MineRidingInfoItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    private inner class RidingInfoViewHolder constructor(binding: AppVhMineRidingInfoBinding) : DataBindingViewHolder<MineRidingInfoVO2, AppVhMineRidingInfoBinding>(binding), IReactiveViewHolder<MineRidingInfoVO2> {
        var mData: MineRidingInfoVO2? = null
        /**
         * Stays false until Lottie reports the composition loaded. updateAnimation does nothing
         * before then, and the load callback replays the latest mData.
         */
        var hasLoaded = false
        val buryPointContext = MineRidingInfoBuryPointContext()

        init {
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
            binding.lavRiding.imageAssetsFolder = "images/"
            binding.lavRiding.setAnimation(R.raw.lottie_account_img_on_riding)
            // RESTART combined with INFINITE repeats loops the animation from its start until it
            // is cancelled.
            binding.lavRiding.repeatMode = ValueAnimator.RESTART
            binding.lavRiding.repeatCount = ValueAnimator.INFINITE
            binding.lavRiding.addLottieOnCompositionLoadedListener { onCompositionLoaded(it) }
        }

        /**
         * 动画资源加载完成后才能控制播放
         */
        private fun onCompositionLoaded(composition: LottieComposition) {
            hasLoaded = true
            updateAnimation()
        }

        private fun updateAnimation() {
            if (!hasLoaded) return
            // A paused ride overrides onRiding, so the animation is cancelled even when onRiding
            // is true.
            if (mData?.ridingPause == true) {
                binding.lavRiding.cancelAnimation()
                return
            }
            val play = mData?.onRiding ?: false
            // Acts only on a mismatch, so repeated updates with the same state do not restart an
            // animation that is already running.
            if (binding.lavRiding.isAnimating != play) {
                if (play) {
                    binding.lavRiding.playAnimation()
                } else {
                    binding.lavRiding.cancelAnimation()
                }
            }
        }

        override fun onPropertyChanged(sender: Observable?, data: MineRidingInfoVO2, propertyId: Int) {
            mData = data
            // Property id 1 takes a lighter path that rebinds only the value object and the
            // animation. Any other id runs the full setData, which also rebinds vh.
            if (propertyId == 1) {
                binding.vo = data
                updateAnimation()
                binding.executePendingBindings()
            } else {
                setData(data)
            }
        }

        override fun setData(data: MineRidingInfoVO2?) {
            super.setData(data)
            mData = data
            binding.vh = this
            binding.vo = data
            updateAnimation()
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out MineRidingInfoVO2>? {
            return mData
        }

    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MineRidingInfoVO2, AppVhMineRidingInfoBinding> {
        val binding = DataBindingUtil.inflate<AppVhMineRidingInfoBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mine_riding_info, parent, false)
        val vh = RidingInfoViewHolder(binding)
        // setData also sets vh; setting it here lets the layout reach the holder before any data
        // is bound.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
