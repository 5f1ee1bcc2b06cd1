/*
 * Binds a level-task row. It styles the row's button by whether the task is finished, then hands
 * the holder and the item to the generated binding. The stored item is what getReactiveDataIfExist
 * returns.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.graphics.Color
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhLevelTaskBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class LevelTaskViewHolder(private val itemBinding: AppVhLevelTaskBinding) : DataBindingViewHolder<LevelTaskVO2, AppVhLevelTaskBinding>(itemBinding), IReactiveViewHolder<LevelTaskVO2> {

    var mData: LevelTaskVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: LevelTaskVO2, propertyId: Int) {
    }

    override fun setData(data: LevelTaskVO2?) {
        super.setData(data)
        this.mData = data
        data?.let {
            itemBinding.apply {
                // Both branches set the text color and the background, so a recycled row never
                // keeps the other state. With null data the styling is skipped and the view keeps
                // its last look.
                if (it.item.isTaskFinished()) {
                    textButton.setTextColor(Color.parseColor("#B4B4B5"))
                    textButton.setBackgroundResource(R.drawable.shape_f5f5f5_radius_max)
                } else {
                    textButton.textColor(com.zennerel.emotofine.R.color.c000000)
                    textButton.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_e7fef6_radius_45)
                }

            }
        }
        itemBinding.vh = this
        itemBinding.vo = data
        // Forces the bound values onto the views now, after the direct styling above.
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out LevelTaskVO2>? {
        return mData
    }
}
