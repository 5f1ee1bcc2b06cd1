/*
 * Creates the row holders the sort popup registers for its items, inflating
 * app_vh_used_motor_sort_v and marking the selected option by text color rather than background.
 * Holders restyle when an item pushes a selection change. setData restyles, stores the item and
 * rebinds the layout variables.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSortVBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorSortVVHCreator constructor(
    private val itemInteract: UsedMotorSortItemInteract?,
) : ViewHolderCreator() {
    @Suppress("SameParameterValue")
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorSortVO2, AppVhUsedMotorSortVBinding> {

        val binding =
            DataBindingUtil.inflate<AppVhUsedMotorSortVBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_sort_v, parent, false
            )

        val vh = object : DataBindingViewHolder<UsedMotorSortVO2, AppVhUsedMotorSortVBinding>(binding),
            IReactiveViewHolder<UsedMotorSortVO2> {

            var mData: UsedMotorSortVO2? = null


            // Selected labels use the fixed color #FF5924; others use the c0D1E38_C7C9D0 color
            // resource, read through the holder's context.
            private fun refreshSelection(vo: UsedMotorSortVO2) {
                if (vo.selected) {
                    binding.textLabel.setTextColor(Color.parseColor("#FF5924"))
                } else {
                    binding.textLabel.setTextColor(context.getColor(com.zennerel.emotofine.R.color.c0D1E38_C7C9D0))
                }

            }

            override fun onPropertyChanged(observable: Observable?, data: UsedMotorSortVO2, fieldId: Int) {
                // Only the selected field triggers a restyle; any other field id is ignored.
                if (fieldId == data.propertySelected) {
                    refreshSelection(data)
                }
            }

            override fun setData(data: UsedMotorSortVO2?) {
                // Base setData runs first, then mData is stored so getReactiveDataIfExist returns
                // this item.
                super.setData(data)
                this.mData = data
                // Null data leaves the previous text color in place while vo is bound to null.
                data?.let {
                    refreshSelection(it)
                }
                // vh is reassigned on every bind alongside vo, and executePendingBindings then
                // applies both at once.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorSortVO2>? = mData

        }
        binding.vh = vh
        // Every holder built by this creator shares the one itemInteract given to the constructor;
        // the popup supplies one that dismisses after a click.
        binding.itemInteract = this.itemInteract
        return vh
    }
}
