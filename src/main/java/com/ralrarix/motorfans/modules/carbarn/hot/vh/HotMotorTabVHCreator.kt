/*
 * Builds the view holder for one tab in a row of tabs. It inflates the tab layout, binds a
 * HotMotorTabVO2, and picks the tab image from the item's tab entity. The image depends on two
 * values, the select flag and a position from 0 to 4, which give five selected and five unselected
 * drawables. setData sets the image on each bind, and onPropertyChanged sets it again when the
 * item reports a change to its select property, so a tab can switch looks without a full rebind.
 * The binding also receives the holder and the shared tab interaction callback.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHotMotorTabBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class HotMotorTabVHCreator(private val itemInteract: HotMotorTabItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HotMotorTabVO2, AppVhHotMotorTabBinding> {
        val binding = DataBindingUtil.inflate<AppVhHotMotorTabBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_hot_motor_tab,
                parent,
                false
        )

        val vh = object : DataBindingViewHolder<HotMotorTabVO2, AppVhHotMotorTabBinding>(binding),
                IReactiveViewHolder<HotMotorTabVO2> {
            var mData: HotMotorTabVO2? = null

            // Chooses one of ten drawables from the entity's select flag and position.
            fun setImage(data: HotMotorTabVO2) {
                // Only an explicit true counts as selected; a null flag takes the unselected
                // branch.
                if (data.getTabHot().select == true) {
                    // For example, select true with position 3 shows hot_motor_select_four_new. A
                    // null position, or one outside 0 to 4, matches no branch and leaves the
                    // current image in place.
                    when (data.getTabHot().position) {
                        0 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_select_one_new))
                        1 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_select_two))
                        2 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_select_three))
                        3 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_select_four_new))
                        4 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_select_five))
                    }
                } else {
                    when (data.getTabHot().position) {
                        0 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_unselect_one_new))
                        1 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_unselect_two))
                        2 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_unselect_three))
                        3 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_unselect_four_new))
                        4 -> binding.ivTab.setImageDrawable(context.getDrawable(R.drawable.hot_motor_unselect_five))
                    }
                }
            }

            override fun onPropertyChanged(o: Observable?, data: HotMotorTabVO2, propertyId: Int) {
                when (propertyId) {
                    // Only the select property redraws the tab, and it redraws from the item last
                    // passed to setData rather than from the data argument.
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
                // A null item clears the binding's item but keeps whatever image the tab already
                // shows.
                mData?.let {
                    setImage(it)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HotMotorTabVO2>? = mData
        }
        // The layout's binding expressions can reach the holder and the callback only once these
        // are set.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

}
