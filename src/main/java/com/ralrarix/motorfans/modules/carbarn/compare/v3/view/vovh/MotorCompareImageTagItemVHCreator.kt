/*
 * Creates the view holder for one selectable image tag. The layout is inflated without being
 * attached and wrapped in an anonymous reactive holder. setData passes the item, the holder and
 * the callback to the binding. It then styles the tag view directly from the item's selected flag,
 * setting the selected state, the text colour and the typeface, before flushing the bindings.
 * Because onPropertyChanged does nothing, a change to selected shows only when the row is bound
 * again.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotorCompareImageTagItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorCompareImageTagItemVHCreator(val itemInteract: MotorCompareImageTagItemInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCompareImageTagItemVO, LayoutMotorCompareImageTagItemBinding> {
        val binding: LayoutMotorCompareImageTagItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_motor_compare_image_tag_item,
            parent,
            false
        )
        return object : DataBindingViewHolder<MotorCompareImageTagItemVO, LayoutMotorCompareImageTagItemBinding>(
            binding
        ), IReactiveViewHolder<MotorCompareImageTagItemVO> {
            var mData: MotorCompareImageTagItemVO? = null
            override fun setData(vo: MotorCompareImageTagItemVO?) {
                super.setData(vo)
                mData = vo
                binding.vo = vo
                binding.vh = this
                binding.itemInteract = itemInteract
                // The selected state lets state-based backgrounds react; a null item counts as not
                // selected.
                binding.tvTag.isSelected = vo?.selected ?: false
                // Selected tags get white text and others the grey resource colour, so a null item
                // or selected == false gets grey.
                binding.tvTag.setTextColor(if (vo?.selected == true) ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.white) else ContextCompat.getColor(context, com.zennerel.emotofine.R.color.caeaeae))
                // For example, selected = true gives a selected, white, bold tag; false gives an
                // unselected, grey, regular one.
                binding.tvTag.typeface = if (vo?.selected == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // Applies the layout's own expressions after the manual styling above.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(observable: Observable?, vo: MotorCompareImageTagItemVO?, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorCompareImageTagItemVO>? {
                return mData
            }
        }
    }
}
