/*
 * Creates RecyclerView holders for used motor rows by inflating app_vh_custom_used_motor. On each
 * setData, the holder shows or hides a line with the driving licence name, built from a fixed
 * label and the name passed through showLight with the item's inputName. The item is then bound as
 * vo. The holder and the shared interaction callback go into the binding once, when the holder is
 * created.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.showLight
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCustomUsedMotorBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CustomUsedMotorVHCreator(
    private val itemInteract: CustomUsedMotorItemInteract?
) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CustomUsedMotorVO2, AppVhCustomUsedMotorBinding> {
        val binding: AppVhCustomUsedMotorBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_custom_used_motor, parent, false
        )

        val vh = object :
            DataBindingViewHolder<CustomUsedMotorVO2, AppVhCustomUsedMotorBinding>(
                binding
            ), IReactiveViewHolder<CustomUsedMotorVO2> {

            var mData: CustomUsedMotorVO2? = null
            override fun setData(data: CustomUsedMotorVO2?) {
                super.setData(data)
                mData = data
                // With null data the licence line is not touched, and only vo is set to null
                // below.
                data?.let {
                    // drivingLicenseName is read as a non-null string. When it is empty, the text
                    // is cleared and the view is hidden, so a recycled row does not keep an
                    // earlier item's name.
                    if (data.drivingLicenseName.isEmpty()) {
                        binding.tvNameFromLicense.text = ""
                        binding.tvNameFromLicense.gone()
                    } else {
                        val tip = SpannableStringBuilder()
                        tip.append("含行驶证名称：")
                        // The result of showLight is appended after the label, so it must be a
                        // CharSequence that the builder accepts.
                        tip.append(data.drivingLicenseName.showLight(data.inputName))
                        binding.tvNameFromLicense.text = tip
                        binding.tvNameFromLicense.visible()
                    }
                }
                binding.vo = data
                // Applies the bindings immediately, so the row reflects the new item before it is
                // drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the last setData call. This is null before any call.
            override fun getReactiveDataIfExist(): ReactiveData<out CustomUsedMotorVO2>? {
                return mData
            }

            // Left empty, so property change events from the item do not refresh this row.
            override fun onPropertyChanged(
                observable: Observable?,
                data: CustomUsedMotorVO2,
                i: Int
            ) {

            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
