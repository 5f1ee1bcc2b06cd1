/*
 * Draws one motor item in a chat row and greys it out when it can no longer be bought. setData
 * picks one of three states from if_sell and status, sets the tip label and calls setInvalidView,
 * then flushes the bindings. setInvalidView switches the text colours and alpha values together.
 * onPropertyChanged is empty, so only a new setData changes the look.
 */
package com.ralrarix.motorfans.message.vh

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhChatMotorBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ChatMotorViewHolder(private val binding:AppVhChatMotorBinding) : DataBindingViewHolder<com.ralrarix.motorfans.message.vh.ChatMotorVO2, AppVhChatMotorBinding>(binding) ,
        IReactiveViewHolder<com.ralrarix.motorfans.message.vh.ChatMotorVO2>{

    var mData: com.ralrarix.motorfans.message.vh.ChatMotorVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: com.ralrarix.motorfans.message.vh.ChatMotorVO2, propertyId: Int) {

    }


    /**
     * Each property set in the true branch is reset in the false branch, so a row that is reused
     * does not keep the previous item's dimming.
     */
    fun setInvalidView(isInvalid: Boolean) {
        if (isInvalid) {
            binding.tvName.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
            binding.tvTips.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
            binding.ivImg.alpha = 0.3f
            binding.tvUnit.alpha = 0.4f
            binding.tvPrice.alpha = 0.4f
        } else {
            binding.tvName.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.colorTextFirst))
            binding.tvTips.setTextColor(context.resources.getColor(R.color.colorTextThird))
            binding.ivImg.alpha = 1f
            binding.tvUnit.alpha = 1f
            binding.tvPrice.alpha = 1f
        }
    }


    override fun setData(item: com.ralrarix.motorfans.message.vh.ChatMotorVO2?) {
        super.setData(item)
        mData = item
        binding.vh = this
        binding.vo = item
        // if_sell 1 wins over status. Otherwise only status 1 counts as valid, so status 0, 2 or
        // 3, or a null item, gets the invalid tip and the dimming.
        if (item?.if_sell == 1) {
            binding.tvItemTips.visibility = View.VISIBLE
            binding.tvItemTips.text = "已售出"
            setInvalidView(true)
        } else {
            if (item?.status == 1) {
                binding.tvItemTips.visibility = View.GONE
                setInvalidView(false)
            } else {
                binding.tvItemTips.visibility = View.VISIBLE
                binding.tvItemTips.text = "已失效"
                setInvalidView(true)
            }
        }
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out com.ralrarix.motorfans.message.vh.ChatMotorVO2>? {
                return mData
    }
}
