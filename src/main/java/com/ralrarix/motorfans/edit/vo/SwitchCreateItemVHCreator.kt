/*
 * Builds the view holder for one create-activity option row. It inflates the layout through
 * LayoutInflaterWrapper, wraps the binding in a local holder class, and sets the holder and the
 * optional item interaction on the binding. setData pushes the VO into the binding, then shows the
 * select icon and picks the title color from the bean. The holder also acts as the VO's reactive
 * view holder and returns the last data it was given.
 */
package com.ralrarix.motorfans.edit.vo

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSwitchCreateItemBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SwitchCreateItemVHCreator(val itemInteract: SwitchCreateItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SwitchCreateItemVO2, AppVhSwitchCreateItemBinding> {
        val dataBinding: AppVhSwitchCreateItemBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_switch_create_item, parent, false)

        // Declared inside createViewHolder, so each call makes a new holder around its own freshly
        // inflated binding.
        class SwitchCreateItemHolder(private val binding: AppVhSwitchCreateItemBinding) :DataBindingViewHolder<SwitchCreateItemVO2, AppVhSwitchCreateItemBinding>(binding),
            IReactiveViewHolder<SwitchCreateItemVO2> {

            var mData: SwitchCreateItemVO2? = null

            override fun setData(data: SwitchCreateItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies the bound values right away, before the visibility and color changes
                // below are made by hand.
                binding.executePendingBindings()
                // A null VO, a null bean or an unset flag all count as not chosen, so the icon is
                // GONE.
                val choose = mData?.createActivityBean?.isChoose == true
                if (choose) {
                    binding.ivSelect.visibility = View.VISIBLE
                } else {
                    binding.ivSelect.visibility = View.GONE
                }

                // Only a title equal to this exact literal gets the gray color; any other title,
                // null included, gets the dark color.
                if (mData?.createActivityBean?.title == "不参与创作活动") {
                    binding.tvTitle.textColor(R.color.c999999)
                } else {
                    binding.tvTitle.textColor(R.color.c111111)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property changes forwarded from the VO cause no view update here; the row is
            // refreshed only through setData.
            override fun onPropertyChanged(
                sender: Observable?,
                data: SwitchCreateItemVO2,
                propertyId: Int
            ) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out SwitchCreateItemVO2>? {
                return mData
            }

            // Tracking context for this row; it adds no data pairs of its own.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(tag: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

        }

        // The binding gets the holder and the interaction before the holder is returned;
        // itemInteract may be null.
        return SwitchCreateItemHolder(dataBinding).apply {
            dataBinding.vh = this
            dataBinding.itemInteract = itemInteract
        }
    }

}
