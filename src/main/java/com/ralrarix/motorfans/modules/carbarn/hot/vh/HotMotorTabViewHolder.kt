/*
 * Binds one hot-motor tab and keeps its icon in step with whether the tab is selected. setData
 * stores the item, binds it to the layout and draws the icon. After that, a PROP_SELECT change on
 * the item redraws the icon through the same setImage. The icon is chosen from the getTabHot()
 * select flag and position, out of twelve drawables that come in selected and unselected pairs.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHotMotorTabBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class HotMotorTabViewHolder(private val binding: AppVhHotMotorTabBinding) :
    DataBindingViewHolder<HotMotorTabVO2, AppVhHotMotorTabBinding>(binding), IReactiveViewHolder<HotMotorTabVO2> {
    override fun getReactiveDataIfExist(): ReactiveData<out HotMotorTabVO2>? = mData

    /**
     * Kept so that onPropertyChanged redraws from the item last passed to setData; it stays null
     * until then, so no redraw happens before binding.
     */
    var mData: HotMotorTabVO2? = null
    override fun onPropertyChanged(sender: Observable?, data: HotMotorTabVO2, propertyId: Int) {
        // Only PROP_SELECT causes any work; every other property id is ignored.
        when (propertyId) {
            HotMotorTabVO2.Impl.PROP_SELECT -> {
                mData?.let {
                    setImage(it)
                }
            }
        }
    }

    override fun setData(data: HotMotorTabVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        // A null item clears the layout's vo but leaves the old icon showing.
        this.mData?.let {
            setImage(it)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Anything other than a true select flag counts as unselected. A position outside 0 to 5
     * matches no branch and leaves the current icon unchanged. For example, position 5 with select
     * true shows hot_motor_select_endurance, and when select turns false a PROP_SELECT event swaps
     * it for hot_motor_unselect_endurance.
     */
    fun setImage(data: HotMotorTabVO2) {
        if (data.getTabHot().select == true) {
            when (data.getTabHot().position) {
                0 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_select_popularity)
                    )
                }
                1 -> {
                    binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_select_two))
                }
                2 -> {
                    binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_select_three))
                }
                5 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_select_endurance)
                    )
                }
                3 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_select_brand)
                    )
                }
                4 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_select_five)
                    )
                }
            }
        } else {
            // Uses the same position-to-icon mapping as the selected branch, with the unselected
            // drawables.
            when (data.getTabHot().position) {
                0 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_unselect_popularity)
                    )
                }
                1 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_unselect_two)
                    )
                }
                2 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_unselect_three)
                    )
                }
                5 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_unselect_endurance)
                    )
                }
                3 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_unselect_brand)
                    )
                }
                4 -> {
                    binding.ivTab.setImageDrawable(
                        context.getDrawable(R.drawable.hot_motor_unselect_five)
                    )
                }
            }
        }


    }
}
