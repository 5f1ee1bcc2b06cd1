/*
 * Binds an SrMotorPicAndInfoVO2 and gives the container a ContentBean built from it: first
 * picture, name, prices, score, id and discount. Taps on the container go to the binding's
 * itemInteract with the bound item's good id.
 */
package com.ralrarix.motorfans.search.widget

import android.view.View
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrMotorPicAndInfoBinding
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

class SrMotorPicAndInfoViewHolder(
    private val binding: AppVhSrMotorPicAndInfoBinding
) : DataBindingViewHolder<SrMotorPicAndInfoVO2, AppVhSrMotorPicAndInfoBinding>(binding) {

    var mData: SrMotorPicAndInfoVO2? = null

    init {
        // Registered once per holder, and it reads mData at tap time, so it acts on the item bound
        // last. Nothing happens if there is no item, no good id or no itemInteract.
        binding.flContainer.setOnClickListenerSpecial {
            onMotorClick(this, binding, it)
        }
    }

    override fun setData(data: SrMotorPicAndInfoVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data

        val linkInfo = ContentBean()
        // Falls back to an empty string when the item is null, its picture list is null, or the
        // list is empty.
        linkInfo.img = (mData?.getPicList() ?: arrayListOf("")).getOrElse(0) { "" }
        linkInfo.content = data?.getName()
        linkInfo.minPrice = data?.getMinPrice()
        linkInfo.maxPrice = data?.getMaxPrice()
        linkInfo.score = data?.getTotalScore()
        linkInfo.id = data?.getGoodId()
        linkInfo.discount = data?.getDiscount()
        linkInfo.relationType = "car_detail" // 车型页
        binding.flContainer.setLinkData(linkInfo)
    }

    companion object{
        @JvmStatic
        private fun onMotorClick(vh: SrMotorPicAndInfoViewHolder, binding: AppVhSrMotorPicAndInfoBinding, view: View){
            vh.mData?.getGoodId()?.let { goodId ->
                binding.itemInteract?.onMotorGoClick(goodId)
            }
        }
    }
}
