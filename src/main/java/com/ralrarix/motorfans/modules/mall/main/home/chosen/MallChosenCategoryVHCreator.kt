/*
 * Builds RecyclerView view holders for chosen-category tabs and renders each MallChosenCategoryVO2
 * through a data-binding layout. createViewHolder inflates the binding and wraps it in an
 * anonymous holder that is also a reactive holder. setData styles the category label from
 * isSelected, then pushes the holder and the item into the binding. The itemInteract callback is
 * put on the binding once per holder, so every row that holder later shows uses the same handler.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallChosenCategoryBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallChosenCategoryVHCreator(val itemInteract: MallChosenCategoryItemInteract?): ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallChosenCategoryVO2, AppVhMallChosenCategoryBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<AppVhMallChosenCategoryBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_chosen_category, parent,
            false
        )
        val vh = object : DataBindingViewHolder<MallChosenCategoryVO2, AppVhMallChosenCategoryBinding>(binding),
            IReactiveViewHolder<MallChosenCategoryVO2> {

            // Keeps the last bound item so getReactiveDataIfExist can hand it back; it becomes
            // null after null data is bound.
            var mData: MallChosenCategoryVO2? = null

            override fun setData(data: MallChosenCategoryVO2?) {
                super.setData(data)
                this.mData = data
                // With null data the styling is skipped, so the label keeps whatever look the
                // previous item left, while the binding still receives null.
                if (data != null) {
                    val vhContext = context
                    binding.run {


                        this.tvCategoryName.run {
                            setTextColor(
                                ContextCompat.getColor(
                                    vhContext,
                                    if (data.isSelected)  com.zennerel.emotofine.R.color.c111111 else com.zennerel.emotofine.R.color.c111111
                                )
                            )
                            setBackgroundResource(
                                if (data.isSelected)  com.zennerel.emotofine.R.drawable.shape_common_tab_item_select else com.zennerel.emotofine.R.drawable.shape_common_tab_item_unselect
                            )
                            // The bold weight and the selected or unselected background both
                            // follow isSelected, so a tab's look changes only when the flag is
                            // toggled and the item is bound again.
                            setTypeface(null, if (data.isSelected) Typeface.BOLD else Typeface.NORMAL)
                        }
                    }
                }
                binding.vh = this
                binding.vo = data
                // Flushes the binding now rather than on the next frame, so a recycled row does
                // not briefly show the previous item's values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The item itself serves as the reactive data, because MallChosenCategoryVO2 extends
            // ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out MallChosenCategoryVO2>? {

                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MallChosenCategoryVO2,
                propertyId: Int
            ) {

            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


}
