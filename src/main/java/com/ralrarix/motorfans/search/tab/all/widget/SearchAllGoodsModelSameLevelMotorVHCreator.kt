/*
 * Builds the view holder for the same-level motor item in the search-all results and fills it from
 * a SearchAllGoodsModelSameLevelMotorVO2. createViewHolder inflates the data-binding layout,
 * creates an inner MotorViewHolder and wires the holder and the shared itemInteract into the
 * binding. Each holder's tracking context is wrapped by the creator's parentContext, which is why
 * MotorViewHolder is an inner class. On each setData the binding is refreshed first, and then the
 * name, model and price views are written by hand, so the hand-set values replace any bound value
 * for those views.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelSameLevelMotorBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class SearchAllGoodsModelSameLevelMotorVHCreator constructor(
    val itemInteract: SearchAllGoodsModelSameLevelMotorItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * attachToRoot is false because the list attaches the item view itself. Every holder this
     * creator makes shares the same itemInteract, which may be null.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsModelSameLevelMotorVO2, AppVhSearchAllGoodsModelSameLevelMotorBinding> {
        val layoutInflater = LayoutInflaterWrapper.from(parent.context)
        val binding: AppVhSearchAllGoodsModelSameLevelMotorBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.app_vh_search_all_goods_model_same_level_motor,
            parent,
            false
        )
        val vh = MotorViewHolder(binding)
        // The vh and itemInteract variables are set once here; vo is set later on each setData.
        binding.setVh(vh)
        binding.setItemInteract(itemInteract)
        return vh
    }

    inner class MotorViewHolder constructor(binding: AppVhSearchAllGoodsModelSameLevelMotorBinding) :
        DataBindingViewHolder<SearchAllGoodsModelSameLevelMotorVO2, AppVhSearchAllGoodsModelSameLevelMotorBinding>(
            binding
        ), IReactiveViewHolder<SearchAllGoodsModelSameLevelMotorVO2> {

        /**
         * Stays null until the first setData, so getReactiveDataIfExist returns null before
         * binding.
         */
        var mData: SearchAllGoodsModelSameLevelMotorVO2? = null
        private val motorBinding = binding
        /**
         * Adds no tracking data of its own (empty list); any data comes from the parent context it
         * is wrapped by in init.
         */
        val buryPointContext = object : BuryPointContextWrapper() {

            override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>> {
                return Collections.emptyList()
            }

        }

        init {
            buryPointContext.wrapBy(parentContext)
        }

        /**
         * executePendingBindings runs before the manual text and colour writes, so a later binding
         * pass cannot overwrite them within this call.
         */
        override fun setData(data: SearchAllGoodsModelSameLevelMotorVO2?) {
            super.setData(data)
            mData = data
            motorBinding.vh = this
            motorBinding.vo = data
            motorBinding.executePendingBindings()

            // With null data or info, both names are set to null and the TextViews show empty
            // text.
            motorBinding.tvName.text = data?.info?.brandName
            motorBinding.tvNameTwo.text = data?.info?.goodName
            // A missing or unparseable minPrice counts as "0.0". Any value that parses to zero, such as "0" or
            // "0.00", shows the no-quote text in grey.
            val price = data?.info?.minPrice ?: "0.0"
            if ((price.toDoubleOrNull() ?: 0.0) == 0.0) {
                motorBinding.tvPrice.text = "暂无报价"
                motorBinding.tvPrice.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c979ca9))
            } else {
                // The raw price string is formatted, not the parsed double, so a value such as
                // "12800.00" keeps its own digits and scale before the yuan sign and the suffix
                // are added.
                motorBinding.tvPrice.text =
                    "\u00A5" + Transformation.addThousandSeparator(price) + "起"
                motorBinding.tvPrice.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.bg_ff3c08))
            }
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * The VO itself is the ReactiveData, so the holder returns whatever setData last stored.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsModelSameLevelMotorVO2>? {
            return mData
        }

        override fun onPropertyChanged(
            observable: Observable?,
            data: SearchAllGoodsModelSameLevelMotorVO2,
            propertyId: Int
        ) {
            TODO("not implemented")
        }

    }
}
