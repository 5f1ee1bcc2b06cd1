/*
 * Builds the view holder for one brand recommendation chip in the used-motorcycle screen.
 * createViewHolder inflates the data-binding layout and declares a local holder class that
 * captures that binding. It chains the holder's tracking context to the creator's, then places the
 * holder and the interact callback on the binding. Each setData stores and binds the item, picks
 * text colour and background from hasSelect(), and applies pending bindings at once.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorBrandsRecommendItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

import android.util.Pair

import java.util.Collections

/**
 * Describe:二手车-品牌推荐 viewholder
 */
class UsedMotorBrandsRecommendItemVHCreator(
    private val interact: UsedMotorBrandsRecommendItemItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Kept as a field so each holder can reach it through the creator reference and wrap it.
     */
    private val buryPointContext =parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorBrandsRecommendItemVO2, AppVhUsedMotorBrandsRecommendItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhUsedMotorBrandsRecommendItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_used_motor_brands_recommend_item,
            parent,
            false
        )

        // A local class, so it uses the binding inflated in this same call rather than taking one
        // as a parameter.
        class  BrandsRecommendItemVh (creator: UsedMotorBrandsRecommendItemVHCreator):
        DataBindingViewHolder<UsedMotorBrandsRecommendItemVO2, AppVhUsedMotorBrandsRecommendItemBinding>(
            binding
        ),IReactiveViewHolder<UsedMotorBrandsRecommendItemVO2>{

            var mData: UsedMotorBrandsRecommendItemVO2? = null

            // Adds no tracking data of its own; it is wrapped by the creator's context so the
            // parent's data applies.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            // Runs during construction, so binding.bp is set before any setData call.
            init {
                this.buryPointContext.wrapBy(creator.buryPointContext)
                binding.bp = this.buryPointContext
            }

            override fun setData(data: UsedMotorBrandsRecommendItemVO2?) {
                super.setData(data)
                this.mData=data
                binding.vo=data

                // Null data and unselected items both fall to the unselected style below.
                if (data?.hasSelect() == true){
                    binding.tvItem.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.bg_ff3c08))
                    binding.tvItem.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_fff1f0_585a66_radius_6)
                }else{
                    binding.tvItem.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c333333_C7C9D0))
                    binding.tvItem.setBackgroundResource(com.zennerel.emotofine.R.drawable.btn_select_empty_cb_night)
                }
                // Applies bindings now rather than on the next frame, so a recycled row does not
                // briefly show the previous item's values.
                binding.executePendingBindings()
            }
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property changes are ignored; the look only changes through setData.
            override fun onPropertyChanged(
                observable: Observable?,
                data: UsedMotorBrandsRecommendItemVO2,
                i: Int
            ) {

            }

            // Returns the item from the last setData, or null before the first one.
            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorBrandsRecommendItemVO2>? {
                return mData
            }
        }

        val vh = BrandsRecommendItemVh(this)
        binding.vh = vh
        // May be null, as the creator accepts a null interact.
        binding.itemInteract = interact
        return vh
    }
}
