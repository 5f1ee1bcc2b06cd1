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
        // Reads mData when tapped. Nothing happens while goodId is null or itemInteract is unset.
        binding.flContainer.setOnClickListenerSpecial {
            onMotorClick(this, binding, it)
        }
    }

    override fun setData(data: SrMotorPicAndInfoVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data

        // Link data is rebuilt on every bind so it always matches the current item.
        val linkInfo = ContentBean()
        // Only the first picture is used; a null picList gives an empty image url.
        linkInfo.img = (mData?.picList ?: arrayListOf(""))[0]
        linkInfo.content = data?.name
        linkInfo.minPrice = data?.minPrice
        linkInfo.maxPrice = data?.maxPrice
        linkInfo.score = data?.totalScore
        linkInfo.id = data?.goodId
        linkInfo.discount = data?.discount
        linkInfo.relationType = "car_detail" // 车型页
        binding.flContainer.setLinkData(linkInfo)
    }

    companion object{
        @JvmStatic
        private fun onMotorClick(vh: SrMotorPicAndInfoViewHolder, binding: AppVhSrMotorPicAndInfoBinding, view: View){
            vh.mData?.goodId?.let { goodId ->
                binding.itemInteract?.onMotorGoClick(goodId)
            }
        }
    }
}
