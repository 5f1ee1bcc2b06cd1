/*
 * Builds the search-result row that shows one motor model's picture and details through data
 * binding. createViewHolder inflates the layout and creates an anonymous holder. The holder's
 * setData keeps the item and copies its fields into a ContentBean, which is handed to the
 * container's setLinkData. The holder and the interaction callback are then assigned to the
 * binding. A tap on the container reads the stored item when it happens and forwards its good id
 * to the binding's itemInteract.
 */
package com.ralrarix.motorfans.search.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrMotorPicAndInfoBinding
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SrMotorPicAndInfoVHCreator constructor(itemInteract: SrMotorPicAndInfoItemInteract?) : ViewHolderCreator() {
    val itemInteract = itemInteract

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SrMotorPicAndInfoVO2, AppVhSrMotorPicAndInfoBinding> {
        val binding: AppVhSrMotorPicAndInfoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_sr_motor_pic_and_info,
                parent,
                false
        )
        val vh = object : DataBindingViewHolder<SrMotorPicAndInfoVO2, AppVhSrMotorPicAndInfoBinding>(binding) {
            var mData: SrMotorPicAndInfoVO2? = null

            init {
                // The listener is attached once per holder and reads mData only when tapped, so it
                // acts on the item most recently passed to setData, even after the holder is
                // recycled.
                binding.flContainer.setOnClickListenerSpecial { this.onGoClick(binding, it) }
            }

            private fun onGoClick(vhBinding: AppVhSrMotorPicAndInfoBinding, view: View) {
                // Nothing happens until setData has run with a non-null item, or if the item has
                // no good id. The callback is read from the binding, which is assigned only after
                // this holder is built.
                val goId: String = mData?.getGoodId() ?: return
                vhBinding.itemInteract?.onMotorGoClick(goId)
            }

            override fun setData(vo: SrMotorPicAndInfoVO2?) {
                super.setData(vo)
                this.mData = vo
                binding.vo = vo
                // The bean gathers name, prices, score, id and discount from the item and marks
                // the link as "car_detail". With a null item these fields are all null, while the
                // image is an empty string.
                val picUrl = ContentBean()
                // falls back to an empty url when there is no picture
                picUrl.img = mData?.getPicList()?.getOrNull(0) ?: ""
                picUrl.content = vo?.getName()
                picUrl.minPrice = vo?.getMinPrice()
                picUrl.maxPrice = vo?.getMaxPrice()
                picUrl.score = vo?.getTotalScore()
                picUrl.id = vo?.getGoodId()
                picUrl.discount = vo?.getDiscount()
                picUrl.relationType = "car_detail"
                binding.flContainer.setLinkData(picUrl)
            }
        }
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh
    }
}
