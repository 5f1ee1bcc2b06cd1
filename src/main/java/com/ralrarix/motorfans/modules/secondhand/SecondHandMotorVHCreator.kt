/*
 * Builds the data-bound view holder for one second-hand motorcycle row: it inflates the row layout
 * and gives the binding the holder and the click handler once. After that, each setData call
 * stores the item in mData and pushes it into the binding as its vo.
 */
package com.ralrarix.motorfans.modules.secondhand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSecondHandMotorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SecondHandMotorVHCreator(private val itemInteract: SecondHandMotorItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SecondHandMotorVO2, AppVhSecondHandMotorBinding> {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<AppVhSecondHandMotorBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_second_hand_motor, parent, false)
        val viewHolder = object : DataBindingViewHolder<SecondHandMotorVO2, AppVhSecondHandMotorBinding>(binding) {
            var mData: SecondHandMotorVO2? = null
            override fun setData(data: SecondHandMotorVO2?) {
                super.setData(data)
                mData = data
                binding.setVo(data)
            }
        }
        binding.setVh(viewHolder)
        binding.setItemInteract(itemInteract)
        return viewHolder
    }


}
