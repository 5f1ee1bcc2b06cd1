/*
 * Builds data-binding row holders for sort options from the app_vh_used_motor_sort layout, showing
 * selection through the label background. Each holder is also an IReactiveViewHolder: when an
 * item's selected flag changes, the item calls onPropertyChanged on its bound holder, which
 * restyles the label without a full rebind. setData does the same restyle for whichever item is
 * bound next.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSortBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorSortVHCreator constructor(
    private val itemInteract: UsedMotorSortItemInteract?,
) : ViewHolderCreator() {
    @Suppress("SameParameterValue")
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorSortVO2, AppVhUsedMotorSortBinding> {

        val binding =
            DataBindingUtil.inflate<AppVhUsedMotorSortBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_sort, parent, false
            )

        val vh = object : DataBindingViewHolder<UsedMotorSortVO2, AppVhUsedMotorSortBinding>(binding),
            IReactiveViewHolder<UsedMotorSortVO2> {

            var mData: UsedMotorSortVO2? = null

            // Selected items get the bg_ecfff8_radius_3dp background, others get
            // shape_f8f9fb_radius_3dp from another module's resources.
            private fun refreshSelection(vo: UsedMotorSortVO2) {
                if (vo.selected) {
                    binding.textLabel.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp)
                } else {
                    binding.textLabel.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_f8f9fb_radius_3dp)
                }

            }

            override fun onPropertyChanged(observable: Observable?, data: UsedMotorSortVO2, fieldId: Int) {
                // Any field id other than the item's own propertySelected, which Impl fixes at 1,
                // is ignored.
                if (fieldId == data.propertySelected) {
                    refreshSelection(data)
                }
            }

            override fun setData(data: UsedMotorSortVO2?) {
                super.setData(data)
                this.mData = data
                // A null item skips the restyle, so the label keeps the background of the previous
                // item.
                data?.let {
                    refreshSelection(it)
                }
                binding.vh = this
                binding.vo = data
                // Applies the new vh and vo variables immediately rather than at the next frame,
                // so the row shows the new item at once.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item last passed to setData, or null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorSortVO2>? = mData

        }
        binding.vh = vh
        // Set once per holder, so every item this holder later shows shares the same interaction
        // handler.
        binding.itemInteract = this.itemInteract
        return vh
    }

}
