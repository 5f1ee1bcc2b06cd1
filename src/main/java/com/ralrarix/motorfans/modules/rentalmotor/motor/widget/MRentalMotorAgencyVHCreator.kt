/*
 * Builds the view holder for one rental agency list item by inflating a data-binding layout and
 * attaching the creator's item interaction handler to it. Each setData call rebinds the value
 * object right away and then rebuilds the flow tag row. That row always starts with a certificate
 * tag and a consulting tag, followed by one tag for each entry in the value object's tag list. The
 * reactive hooks expose the current data, but property changes trigger no refresh.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMRentalMotorAgencyBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 租车商列表项的 ViewHolder 创建器
 */
class MRentalMotorAgencyVHCreator(private val itemInteract: MRentalMotorAgencyItemInteract?) : ViewHolderCreator() {

    /**
     * Runs once per holder, so the values set on the binding here stay for its whole life. Only
     * the vo and the tags change across setData calls.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MRentalMotorAgencyVO2, AppVhMRentalMotorAgencyBinding> {
        // attachToRoot is false because the list attaches the returned item view itself.
        val binding: AppVhMRentalMotorAgencyBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_m_rental_motor_agency,
                parent, false
        )

        val vh = object : DataBindingViewHolder<MRentalMotorAgencyVO2, AppVhMRentalMotorAgencyBinding>(binding), IReactiveViewHolder<MRentalMotorAgencyVO2> {
            var mData: MRentalMotorAgencyVO2? = null

            override fun setData(data: MRentalMotorAgencyVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Forces the bindings to apply now instead of on the next frame, so the row shows
                // the new item at once when holders are recycled.
                binding.executePendingBindings()

                this.mData?.let {
                    // Holders are reused across items, so clearing first keeps tags from a
                    // previous item from piling up. For example, a tag list of two entries always
                    // leaves exactly four children here.
                    binding.flowTag.removeAllViews()
                    binding.flowTag.addView(createCertificateTag())
                    binding.flowTag.addView(createTextTag("随时咨询"))
                    it.getTagList().forEach { tag ->
                        binding.flowTag.addView(createTextTag(tag))
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // mData is returned as ReactiveData, so the value object type must be a ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out MRentalMotorAgencyVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MRentalMotorAgencyVO2, propertyId: Int) {
                // 属性变化时无需刷新
            }

            /**
             * 创建 "已传行驶证" Tag
             */
            fun createCertificateTag(): TextView {
                val textView = TextView(context)
                textView.textSize = 11f
                // -2 is WRAP_CONTENT for both width and height. The 12 end margin here is smaller
                // than the 15 used for plain tags.
                val lpTagText = ViewGroup.MarginLayoutParams(-2, -2)
                lpTagText.marginEnd = 12.toPx(context)
                lpTagText.bottomMargin = 7.toPx(context)
                textView.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c81622E))
                textView.text = "已传行驶证"
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.setBackgroundResource(R.drawable.shape_usedmotor_server_tag)
                textView.setPadding(5.toPx(context), 3.toPx(context), 5.toPx(context), 3.toPx(context))
                // Puts the icon at the start edge, which follows the layout direction, with no
                // top, end or bottom drawable.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_usedmotor_server_tag, 0, 0, 0)
                textView.compoundDrawablePadding = 3.toPx(context)
                textView.layoutParams = lpTagText
                return textView
            }

            /**
             * 创建 Tag TextView
             */
            fun createTextTag(tagName: String): TextView {
                val textView = TextView(context)
                textView.textSize = 11f
                val lpTagText = ViewGroup.MarginLayoutParams(-2, -2)
                lpTagText.marginEnd = 15.toPx(context)
                lpTagText.bottomMargin = 7.toPx(context)
                textView.layoutParams = lpTagText
                textView.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c666D7F_C7C9D0))
                textView.text = tagName
                textView.setPadding(5.toPx(context), 3.toPx(context), 5.toPx(context), 3.toPx(context))
                textView.gravity = Gravity.CENTER
                textView.background = context.resources.getDrawable(R.drawable.shape_used_motor_server_item_bg)
                return textView
            }
        }

        // The same holder is assigned to binding.vh again on every setData.
        binding.vh = vh

        binding.itemInteract = itemInteract

        return vh
    }
}
