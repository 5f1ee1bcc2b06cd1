/*
 * Inflates one row layout through data binding and wraps it in a holder that has its own tracking
 * context chained to parentContext. The binding gets the holder and itemInteract once, and each
 * setData call then pushes a new item into it.
 */
package com.ralrarix.motorfans.cars.second.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNonUsedMotorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NonUsedMotorVHCreator(
    val itemInteract: NonUsedMotorItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NonUsedMotorVO2, AppVhNonUsedMotorBinding> {
        // Passing false applies only parent's layout params; the caller attaches the view.
        val binding = DataBindingUtil.inflate<AppVhNonUsedMotorBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_non_used_motor,
            parent,
            false
        )

        val vh = object :
            DataBindingViewHolder<NonUsedMotorVO2, AppVhNonUsedMotorBinding>(binding) {

            var mData: NonUsedMotorVO2? = null

            val buryPointContext = object :BuryPointContextWrapper() {}.apply {
                wrapBy(this@NonUsedMotorVHCreator.parentContext)
            }

            // Property initializers run in declaration order, so buryPointContext already exists
            // here.
            init {
                binding.bp = buryPointContext
            }

            override fun setData(data: NonUsedMotorVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Applies vo now instead of at the next frame, so a reused holder never draws the
                // previous item.
                binding.executePendingBindings()
            }

        }
        // These are set once per holder, and every holder shares one itemInteract, which may be
        // null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
