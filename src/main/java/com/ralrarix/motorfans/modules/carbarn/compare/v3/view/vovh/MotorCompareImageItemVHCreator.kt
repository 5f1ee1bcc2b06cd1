/*
 * Creates the view holder for one image cell in the compare list. It inflates the data-binding
 * layout and wraps it in an anonymous holder that also serves as a reactive view holder. When the
 * list binds a row, setData remembers the item and passes the item, the holder and the shared
 * interaction callback to the binding. It then loads the item's image and shows the empty label
 * when there is no image URL. Pending bindings are applied at the end. The holder hands its last
 * item back through getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.LayoutMotorCompareImageItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorCompareImageItemVHCreator(val itemInteract: MotorCompareImageItemInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCompareImageItemVO, LayoutMotorCompareImageItemBinding> {
        // attachToRoot is false because the list adds the item view to the parent itself.
        val binding: LayoutMotorCompareImageItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_motor_compare_image_item,
            parent,
            false
        )
        return object : DataBindingViewHolder<MotorCompareImageItemVO, LayoutMotorCompareImageItemBinding>(
            binding
        ), IReactiveViewHolder<MotorCompareImageItemVO> {
            var mData: MotorCompareImageItemVO? = null
            override fun setData(vo: MotorCompareImageItemVO?) {
                super.setData(vo)
                mData = vo
                binding.vo = vo
                binding.vh = this
                binding.itemInteract = itemInteract
                // The URL is null when either the item or its bean is null, and the placeholder
                // colour is what the loader is given for that slot.
                ImageLoader.Factory.with(binding.ivMotor).loadImg(binding.ivMotor, vo?.bean?.imgUrl, com.zennerel.emotofine.R.color.colorPlaceHolder)
                // A null URL is mapped to an empty string, so the empty label shows for both a
                // null URL and "".
                if ((vo?.bean?.imgUrl ?: "").isEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                }
                // This applies the new values now, so a reused row does not keep showing the
                // previous item's data until the next frame.
                binding.executePendingBindings()
            }

            // Property changes are ignored; the row only updates when setData is called again.
            override fun onPropertyChanged(observable: Observable?, vo: MotorCompareImageItemVO?, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null until setData has been called once.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorCompareImageItemVO>? {
                return mData
            }
        }
    }
}
