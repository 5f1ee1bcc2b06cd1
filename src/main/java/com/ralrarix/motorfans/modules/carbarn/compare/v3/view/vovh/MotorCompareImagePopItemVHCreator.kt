/*
 * Creates the view holder for one entry of the image pop list. The layout is inflated without
 * being attached and wrapped in an anonymous reactive holder. Unlike the image cell, setData does
 * no drawing work itself. It only passes the item, the holder and the interaction callback into
 * the binding, so the layout expressions render every field. The last item is kept in mData and
 * returned as the holder's reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotorCompareImagePopItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorCompareImagePopItemVHCreator(val itemInteract: MotorCompareImagePopItemInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCompareImagePopItemVO, LayoutMotorCompareImagePopItemBinding> {
        val binding: LayoutMotorCompareImagePopItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_motor_compare_image_pop_item,
            parent,
            false
        )
        return object : DataBindingViewHolder<MotorCompareImagePopItemVO, LayoutMotorCompareImagePopItemBinding>(
            binding
        ), IReactiveViewHolder<MotorCompareImagePopItemVO> {
            var mData: MotorCompareImagePopItemVO? = null
            override fun setData(vo: MotorCompareImagePopItemVO?) {
                super.setData(vo)
                mData = vo
                binding.vo = vo
                binding.vh = this
                binding.itemInteract = itemInteract
                // Flushes the binding right away so a reused row shows the new name and price at
                // once.
                binding.executePendingBindings()
            }

            // Left empty, so the row changes only through setData.
            override fun onPropertyChanged(observable: Observable?, vo: MotorCompareImagePopItemVO?, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null before the first setData call.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorCompareImagePopItemVO>? {
                return mData
            }
        }
    }
}
