/*
 * Builds the list row for the brand filter condition. The creator inflates a data-bound layout
 * with the tracking inflater, creates the holder and binds the holder and the shared
 * item-interaction handler to the layout. Each holder wraps the parent tracking context in a
 * context that adds no data of its own. On setData, the holder binds the value object and sets the
 * label and background by hand from the selected-brand count.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandConditionsBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandConditionsVHCreator(private val itemInteract: BrandConditionsItemInteract?,
                               private val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<BrandConditionsVO2, AppVhBrandConditionsBinding> {

        val binding: AppVhBrandConditionsBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_brand_conditions,
                parent,
                false
        )

        val vh: BrandConditionsViewHolder = BrandConditionsViewHolder(binding)
        binding.vh = vh
        // The interaction handler is bound once, at creation, and is shared by every row this
        // creator makes.
        binding.itemInteract = itemInteract
        return vh
    }

    private inner class BrandConditionsViewHolder(binding: AppVhBrandConditionsBinding) :
            DataBindingViewHolder<BrandConditionsVO2, AppVhBrandConditionsBinding>(binding)
            , IReactiveViewHolder<BrandConditionsVO2> {

        private val itemBinding: AppVhBrandConditionsBinding = binding
        var mData: BrandConditionsVO2? = null

        /**
         * This context adds no entries of its own; init wraps it with parentContext before binding
         * it to the layout.
         */
        val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
            override fun createContextDataInternal(position: String?): List<Pair<String, String>> {
                return emptyList()
            }
        }

        init {
            this.buryPointContext.wrapBy(parentContext)
            itemBinding.bp = buryPointContext
        }

        /**
         * The holder exposes the value object from its last setData call, or null before the first
         * call.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out BrandConditionsVO2>? {
            return mData
        }

        /**
         * Property changes do nothing here, so the label only refreshes when setData is called
         * again.
         */
        override fun onPropertyChanged(observable: Observable?, data: BrandConditionsVO2, propertyId: Int) {
        }

        override fun setData(d: BrandConditionsVO2?) {
            super.setData(d)
            mData = d
            itemBinding.vh = this
            itemBinding.vo = mData
            // The pending bindings are flushed first, so the layout already reflects the new vo
            // when the text and background are set by hand below.
            itemBinding.executePendingBindings()

            mData?.let {
                // For example, a cnt of 3 shows the label with the count 3 on the ecfff8
                // background. A cnt of 0 or less shows the plain label on the bordered grey
                // background. Null data leaves the previous text and background in place.
                if (it.cnt > 0) {
                    itemBinding.vBrandCntTV.text = "选择品牌（已选${it.cnt}个）"
                    itemBinding.vBrandCntTV.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp)
                } else {
                    itemBinding.vBrandCntTV.text = "选择品牌"
                    itemBinding.vBrandCntTV.setBackgroundResource(R.drawable.bg_eaeaea_c7c9d0_stroke_1_radius_3)
                }
            }

        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }
    }
}
