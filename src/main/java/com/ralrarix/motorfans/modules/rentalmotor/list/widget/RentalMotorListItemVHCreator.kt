/*
 * Builds data-bound view holders for ordinary rental list rows and refreshes each row from its
 * item on every bind. createViewHolder inflates the row through the tracking
 * LayoutInflaterWrapper, wires the holder into the binding and sets the shared itemInteract. Each
 * holder chains its own tracking context under the creator's parentContext once, at construction.
 * On every setData call, the holder updates and flushes the binding. It then rebuilds the tag
 * strip from the item's tags and shows or hides the recommend badge based on the item's detail
 * entity.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalMotorListItemBinding
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.modules.global.binding.textColor
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; every binding this creator builds receives the same instance.
 */
class RentalMotorListItemVHCreator(val itemInteract: RentalMotorListItemItemInteract?,
                                   parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    /**
     * Exposed so each inner holder can wrap its tracking context with it during init.
     */
    val parentContext = parentContext

    private inner class ViewHolderImpl(creator: RentalMotorListItemVHCreator,
                                       private val itemBinding: AppVhRentalMotorListItemBinding):
        DataBindingViewHolder<RentalMotorListItemVO2, AppVhRentalMotorListItemBinding>(itemBinding), IReactiveViewHolder<RentalMotorListItemVO2>{
        /**
         * Holds the item from the latest setData call, or null; getReactiveDataIfExist returns it.
         */
        var mData:RentalMotorListItemVO2? = null
        val buryPointContext = RentalMotorListItemBuryPointContext()
        init {
            // Chained once per holder lifetime; rebinding a recycled holder does not re-wrap.
            buryPointContext.wrapBy(creator.parentContext)
        }
        override fun setData(data: RentalMotorListItemVO2?) {
            super.setData(data)
            this.mData = data
            itemBinding.vh = this
            itemBinding.vo = data
            // Forces the binding to apply vo immediately, before the tag views are rebuilt below.
            itemBinding.executePendingBindings()
            // Without this clear, a recycled holder would show the previous item's tags followed
            // by the new ones. A null item or null tag list leaves the strip empty.
            itemBinding.flTags.removeAllViews()
            data?.tags?.let {
                for (tags in it) {
                    // A fresh tag view is inflated per tag with no parent and then appended to
                    // flTags.
                    val tagView = LayoutInflater.from(context).inflate(R.layout.app_vh_used_motor_item_tag, null)
                    val tvTag = tagView.findViewById<TextView>(R.id.vTagTV)
                    // A substring match, so a name merely containing the literal still gets the
                    // highlight colours; every other tag gets the default pair.
                    if (tags.name.contains ("享优惠") ){
                        //包含“享优惠”的标签特殊处理
                        tvTag.setSimpleColoredShapeBackground(com.zennerel.emotofine.R.color.cFEF3EF_C292A30, listOf(2))
                        tvTag.textColor(com.zennerel.emotofine.R.color.cff5924)
                    }else{
                        tvTag.setSimpleColoredShapeBackground(com.zennerel.emotofine.R.color.cF8F9FB_C292A30, listOf(2))
                        tvTag.textColor(com.zennerel.emotofine.R.color.c111111_C7C9D0)
                    }
                    tvTag.text = tags.name
                    itemBinding.flTags.addView(tagView)
                }

            }
            // Set on every bind, tags or not, so a recycled holder drops the previous item's badge.
            itemBinding.itemIvRecommend.visibility = if (mData?.rentalDetailEntity?.isDisplayStickView() == true) View.VISIBLE else View.GONE

        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * The bound item serves as the reactive data because the VO type extends ReactiveData.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out RentalMotorListItemVO2>? {
            return mData
        }

        override fun onPropertyChanged(sender: Observable?,data:RentalMotorListItemVO2,propertyId: Int) {

        }

    }

    /**
     * The binding gets vh here, and setData assigns it again on each bind.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalMotorListItemVO2, AppVhRentalMotorListItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhRentalMotorListItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_rental_motor_list_item, parent, false)

        val vh = ViewHolderImpl(this, binding).apply {
            binding.vh = this
        }
        // Assigned only here, so the handler stays fixed for the holder's whole life.
        binding.itemInteract = itemInteract
        return vh
    }

}
