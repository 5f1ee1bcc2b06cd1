/*
 * Builds and fills the price-range cards of a list. The creator inflates the data-bound layout and
 * casts it to its generated binding. It then wraps the binding in
 * UsedMotorIndexHotPriceVO2ViewHolder and gives the layout the holder and the shared itemInteract.
 * The holder links its own tracking context under the creator's parentContext and sizes the card
 * from the screen width once, at construction. Each setData stores the item, rebinds it as vo,
 * flushes pending bindings and then writes the title text directly.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotPriceBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * @see R.layout.app_vh_used_motor_index_hot_price
 */
class UsedMotorIndexHotPriceVHCreator (
        val itemInteract: UsedMotorIndexHotPriceItemInteract?,
        val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexHotPriceVO2,AppVhUsedMotorIndexHotPriceBinding> {
        // The cast requires the binding generated for this layout to be exactly this class.
        val binding: AppVhUsedMotorIndexHotPriceBinding? = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_index_hot_price,
                parent, false
        ) as AppVhUsedMotorIndexHotPriceBinding
        val vh = UsedMotorIndexHotPriceVO2ViewHolder(binding!!,this)
        binding.vh = vh

        binding.itemInteract = itemInteract

        return vh
    }
}

/**
 * @see R.layout.app_vh_used_motor_index_hot_price
 */
class UsedMotorIndexHotPriceVO2ViewHolder(
        private val binding: AppVhUsedMotorIndexHotPriceBinding
        ,creator: UsedMotorIndexHotPriceVHCreator
) : DataBindingViewHolder<UsedMotorIndexHotPriceVO2,AppVhUsedMotorIndexHotPriceBinding>(binding)
        , IReactiveViewHolder<UsedMotorIndexHotPriceVO2> {
    var mData: UsedMotorIndexHotPriceVO2? = null
    val buryPointContext:UsedMotorIndexHotPriceBuryPointContext = UsedMotorIndexHotPriceBuryPointContext()
    init {
        // Linked before the layout receives it as bp, so each card's context chains to the list's
        // parent context.
        buryPointContext.wrapBy(creator.parentContext)
        binding.bp = buryPointContext
        val layoutParams = binding.cardview.layoutParams
        if (layoutParams != null) {
            // The card takes a quarter of the screen width minus toPx(54), in Int arithmetic: with
            // 1080 and toPx giving 162, (1080 - 162) / 4 = 229, and the .5 is dropped. Null params
            // leave the layout's own width.
            layoutParams.width = (ScreenUtil.getScreenWidth(context) - toPx(54, binding.cardview))/4
            binding.cardview.layoutParams = layoutParams
        }
    }

    override fun setData(t: UsedMotorIndexHotPriceVO2?) {
        super.setData(t)
        mData = t
        binding.vh = this
        binding.vo = t
        // Bindings are applied synchronously here, ahead of the title write below.
        binding.executePendingBindings()

        // titleStr is used unless it is null or empty, in which case the range's displayText is
        // shown. For a null item both sides are null, and setText(null) leaves the title empty.
        binding.tvPriceTitle.setText(if (t?.titleStr.isNullOrEmpty()) t?.rangeCondition?.displayText else t?.titleStr)
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexHotPriceVO2>? {
        return mData
    }


    /**
     * Property changes from the item are accepted but change nothing on screen.
     */
    override fun onPropertyChanged(dataInstance: Observable?, data: UsedMotorIndexHotPriceVO2, propertyId: Int) {

    }


}
