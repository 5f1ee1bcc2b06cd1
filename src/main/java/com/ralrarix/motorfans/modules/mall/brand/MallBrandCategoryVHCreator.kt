/*
 * Builds the list row for a mall brand category. Each setData call stores the item, restyles the
 * name label from its selection flag, then gives the holder and item to the binding. The optional
 * interaction callback is bound once, at creation, so all rows from one creator share it.
 */
package com.ralrarix.motorfans.modules.mall.brand

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallBrandCategoryBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallBrandCategoryVHCreator constructor(
        val itemInteract: MallBrandCategoryItemInteract?,
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallBrandCategoryVO2, AppVhMallBrandCategoryBinding> {
        // attachToRoot is false because the list attaches the row itself; parent only supplies
        // layout params.
        val binding = DataBindingUtil.inflate<AppVhMallBrandCategoryBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_brand_category,
                parent,
                false
        )
        with(binding) {
            val vh = object : DataBindingViewHolder<MallBrandCategoryVO2, AppVhMallBrandCategoryBinding>(binding), IReactiveViewHolder<MallBrandCategoryVO2> {

                // Latest item from setData, also returned as the reactive data, so it stays null
                // until the first bind.
                var mData: MallBrandCategoryVO2? = null

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun setData(data: MallBrandCategoryVO2?) {
                    super.setData(data)
                    this.mData = data

                    // With null data the styling is skipped and the label keeps whatever a
                    // previous item left on it.
                    mData?.let {
                        val color = ContextCompat.getColor(this.context, R.color.c111111)

                        // The selected shape with bold text and the unselected shape with normal
                        // weight are both set explicitly, so a reused row drops the previous
                        // item's look.
                        val bgRes = if (it.isSelected) R.drawable.shape_common_tab_item_select
                        else R.drawable.shape_common_tab_item_unselect

                        val style = if (it.isSelected) Typeface.BOLD
                        else Typeface.NORMAL

                        binding.tvCategoryName.apply {
                            setTextColor(color)
                            setBackgroundResource(bgRes)
                            setTypeface(null,style)
                        }
                    }

                    binding.vh = this
                    binding.vo = data
                    // Runs pending binding expressions now, so the views show this item at once
                    // instead of on the next frame.
                    binding.executePendingBindings()

                }

                override fun onPropertyChanged(sender: Observable?, data: MallBrandCategoryVO2, propertyId: Int) {
                }

                override fun getReactiveDataIfExist(): ReactiveData<out MallBrandCategoryVO2>? {
                    return mData
                }
            }

            // Also set here so layout expressions can reach the holder before the first setData.
            binding.vh = vh
            binding.itemInteract = this@MallBrandCategoryVHCreator.itemInteract
            return vh
        }
    }
}
