/*
 * Builds the view holder for one selectable brand chip in a mall brand list. createViewHolder
 * inflates the data-binding layout and wraps it in a local holder class. That holder chains its
 * tracking context to the creator's parentContext and sends name clicks back to the creator's
 * interact. On each setData the holder stores the item, pushes it into the binding, then sets the
 * name text, text colour and background from isSelected. It also returns the stored item as
 * reactive data, so the list library can attach it for property updates.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallBrandSelectItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

/**
 * interact is nullable, so clicks are dropped when none is supplied; parentContext becomes the
 * parent of every holder's tracking context.
 */
class MallBrandSelectItemVHCreator(
        private val interact: MallBrandSelectItemItemInteract?,
        private val parentContext: BuryPointContextWrapper//parent's buryPointContext
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallBrandSelectItemVO2, AppVhMallBrandSelectItemBinding> {
        val binding: AppVhMallBrandSelectItemBinding =
                DataBindingUtil.inflate(
                        LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_mall_brand_select_item, parent, false
                )


        // Declared inside createViewHolder so it can capture the freshly inflated binding and the
        // creator's fields; each call builds one holder around one layout.
        class NumberHolder : DataBindingViewHolder<MallBrandSelectItemVO2, AppVhMallBrandSelectItemBinding>(binding),
                IReactiveViewHolder<MallBrandSelectItemVO2> {


            // The last item passed to setData; the click handler and getReactiveDataIfExist both
            // read it, and it is null until the first bind.
            var mData: MallBrandSelectItemVO2? = null

            // Adds no key/value pairs of its own; wrapBy chains it under the creator's
            // parentContext.
            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(tagId: String?): List<Pair<String, String>> {
                    return Collections.emptyList<Pair<String, String>>()
                }
            }.apply {
                wrapBy(this@MallBrandSelectItemVHCreator.parentContext)
            }

            init {
                super.binding.setBp(buryPointContext)
                // The listener is attached once, not per bind, so a recycled holder reports
                // whichever item mData holds at click time.
                binding.vNameTV.setOnClickListener { v -> onBrandClick(this@MallBrandSelectItemVHCreator, this@NumberHolder, v) }
            }

            override fun setData(vo: MallBrandSelectItemVO2?) {
                super.setData(vo)
                mData = vo
                binding.vh = this
                binding.vo = vo
                // Flushes the layout's bound expressions now, so they run before the direct view
                // updates that follow.
                binding.executePendingBindings()

                // Skipped when vo is null, which leaves the text, colour and background set by the
                // previous item.
                mData?.let {
                    binding.vNameTV.text = it.item.brandName
                    // Selected items get the highlight colour and the mall_brand_select drawable;
                    // unselected items get the neutral colour and the rounded light background.
                    binding.vNameTV.setTextColor(if (it.isSelected) {
                        context.resources.getColor(com.zennerel.emotofine.R.color.ce5332c)
                    } else {
                        context.resources.getColor(com.zennerel.emotofine.R.color.c111e36_cdddddd)
                    })
                    binding.vNameTV.setBackgroundResource(if (it.isSelected) {
                        R.drawable.mall_brand_select
                    } else {
                        R.drawable.bg_f8f9fb_radius_3
                    })
                }
            }

            // Forwards the current mData, which is null if the chip is tapped before any bind; the
            // second parameter is this holder itself.
            private fun onBrandClick(creator: MallBrandSelectItemVHCreator, adapter: NumberHolder, v: View) {
                creator.interact?.onMallBrandSelectClick(adapter.mData)
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the stored item, which is possible because the VO interface extends
            // ReactiveData; null before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out MallBrandSelectItemVO2>? = mData

            override fun onPropertyChanged(observable: Observable?, data: MallBrandSelectItemVO2, field: Int) {

            }

        }

        // vh and itemInteract are set once here, so layout expressions can reach them even before
        // setData runs.
        val holder = NumberHolder()
        binding.vh = holder
        binding.itemInteract = interact
        return holder
    }

}
