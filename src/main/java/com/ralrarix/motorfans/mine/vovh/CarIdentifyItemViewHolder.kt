/*
 * Binds a CarIdentifyItemVO2 to its data-binding layout and then fills the score, image-count and
 * zone-member texts by hand. Each value is parsed from a string field of the bean. A positive
 * number shows in dark text, with its tag made visible where a tag exists. An unparsable, zero or
 * negative value shows a grey placeholder. The holder keeps the bound item, so the reactive
 * framework can read it back through getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.mine.vovh

import android.graphics.Color

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.getThousandNewCount
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCarIdentifyItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CarIdentifyItemViewHolder(private val binding: AppVhCarIdentifyItemBinding) :
    DataBindingViewHolder<CarIdentifyItemVO2, AppVhCarIdentifyItemBinding>(binding), IReactiveViewHolder<CarIdentifyItemVO2> {

    var mData: CarIdentifyItemVO2? = null

    val buryPointContext = CarIdentifyItemBuryPointContext()

    override fun onPropertyChanged(sender: Observable?, data: CarIdentifyItemVO2, propertyId: Int) {

    }

    override fun setData(data: CarIdentifyItemVO2?) {
        super.setData(data)
        this.mData = data

        binding.vh = this

        binding.vo = data

        // Applies the bound values now, before the manual text and colour changes below are made.
        binding.executePendingBindings()

        this.mData?.apply {
            // For example, a carScore of "4.5" shows 4.5 in dark text with the tag; "0" or "abc"
            // gives null and the grey placeholder.
            val score = contentBean.carScore.toDoubleOrNull()?.takeIf { it > 0.0 }
            binding.scoreTv.text = score?.let {
                binding.scoreTv.setTextColor(Color.parseColor("#ff111111"))
                binding.scoreTag.visible()
                it.toString()
            } ?: kotlin.run {
                binding.scoreTv.setTextColor(Color.parseColor("#999999"))
                binding.scoreTag.gone()
                "暂无"
            }
            // The same rule applies here: "3" shows as three pictures with the tag visible, while
            // "0" hides the tag.
            val imageCount = contentBean.enterPicCnt.toIntOrNull()?.takeIf { it > 0 }
            binding.imageCount.text = imageCount?.let {
                binding.imageCount.setTextColor(Color.parseColor("#ff111111"))
                binding.imageTag.visible()
                "${it}张"
            } ?: kotlin.run {
                binding.imageCount.setTextColor(Color.parseColor("#999999"))
                binding.imageTag.gone()
                "暂无"
            }
            // Unlike the two rows above, no tag view is toggled here, and the count goes through
            // getThousandNewCount before the suffix is added.
            val zoneCount = contentBean.memberCnt.toIntOrNull()?.takeIf { it > 0 }
            binding.zonePeopleCount.text = zoneCount?.let {
                binding.zonePeopleCount.setTextColor(Color.parseColor("#ff111111"))
                val newThousandCount = getThousandNewCount(it.toString())
                "${newThousandCount}人"
            } ?: kotlin.run {
                binding.zonePeopleCount.setTextColor(Color.parseColor("#999999"))
                "暂无"
            }

        }



    }

    open override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the item last passed to setData, which may be null.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out CarIdentifyItemVO2>? {
        return mData
    }
}
