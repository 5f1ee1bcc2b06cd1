/*
 * Builds the list view holder for the entry that starts a new motor certification, inflating its
 * data-binding layout and wiring the item interaction callback once at creation. Each later
 * setData stores the item, rebinds holder and item to the layout and flushes the bindings
 * immediately.
 */
package com.ralrarix.motorfans.modules.koubei.post.target.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyCreateBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorCertifyCreateVHCreator(private val itemInteract: MotorCertifyCreateItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCertifyCreateVO2, AppVhMotorCertifyCreateBinding> {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        val binding: AppVhMotorCertifyCreateBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_motor_certify_create, parent, false
        )
        val vh: DataBindingViewHolder<MotorCertifyCreateVO2, AppVhMotorCertifyCreateBinding> =
            object : DataBindingViewHolder<MotorCertifyCreateVO2, AppVhMotorCertifyCreateBinding>(
                binding
            ) {
                private var data: MotorCertifyCreateVO2? = null
                fun getMData(): MotorCertifyCreateVO2? {
                    return data
                }

                fun setMData(data: MotorCertifyCreateVO2?) {
                    this.data = data
                }

                override fun setData(data: MotorCertifyCreateVO2?) {
                    super.setData(data)
                    this.data = data
                    binding.setVh(this)
                    binding.setVo(data)
                    // Applies the values just set right away instead of on the next frame, so a
                    // recycled view does not briefly show the previous item's data.
                    binding.executePendingBindings()
                }
            }
        binding.setVh(vh)
        // The same itemInteract instance, possibly null, is shared by every holder this creator
        // makes.
        binding.setItemInteract(itemInteract)
        return vh
    }
}
