/*
 * Builds header view holders for the compare result list. createViewHolder inflates the layout
 * through LayoutInflaterWrapper, wraps it in a ResultHeaderVH and sets the holder and the shared
 * item interaction on the binding. Each holder gets its own tracking context chained under the
 * creator's parentContext, adding an empty list of its own data. setData redraws everything:
 * compare button text, colour and icon, the factory-not-provided marker and the name's line limit.
 * onPropertyChanged simply calls setData, so any property notification from the item redraws the
 * whole header.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhResultHeaderBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class ResultHeaderVHCreator constructor(
    private val itemInteract:ResultHeaderItemInteract?,
    private val parentContext:BuryPointContextWrapper
) : ViewHolderCreator(){
    /**
     * Declared inner so each holder can reach the creator's parentContext when it chains its
     * tracking context.
     */
    inner class ResultHeaderVH(private val binding:AppVhResultHeaderBinding
    ) : DataBindingViewHolder<ResultHeaderVO2, AppVhResultHeaderBinding>(binding),
        IReactiveViewHolder<ResultHeaderVO2> {

        var mData: ResultHeaderVO2? = null

        /**
         * Returns an empty list for every mark, so this level adds no tracking data of its own
         * beyond the wrapped parent.
         */
        val buryPointContext = object : BuryPointContextWrapper() {

            public override fun createContextDataInternal(mark: String?): List<Pair<String, String>>? {
                return Collections.emptyList()
            }

        }
        init {
            // Chaining happens once per holder at construction, before any data is bound.
            buryPointContext.wrapBy(parentContext)
            binding.bp = buryPointContext
        }

        override fun onPropertyChanged(
            observable: Observable?,
            data: ResultHeaderVO2,
            i: Int
        ) {
            // Reacts to any property id by rebinding the whole item, not just the changed field.
            setData(data)
        }

        override fun setData(data: ResultHeaderVO2?) {
            super.setData(data)

            this.mData = data

            binding.vh = this
            binding.vo = data
            // Null data or a false flag both fall to the "对比" branch, so an unbound header shows
            // the add state.
            if(data?.isAddIntoCompare == true){
                binding.tvCompare.text = "已添加"
                binding.tvCompare.setTextColor(
                    context.resources.getColor(com.zennerel.emotofine.R.color.th19))
             binding.tvCompare.setCompoundDrawablesRelativeWithIntrinsicBounds(
                 context.resources.getDrawable(R.drawable.icon_hint_compare_added),
                 null, null, null)
            }else{
                binding.tvCompare.text = "对比"
                binding.tvCompare.setTextColor(
                    context.resources.getColor(com.zennerel.emotofine.R.color.c06C584))
                binding.tvCompare.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.resources.getDrawable(R.drawable.icon_hint_compare_add),
                    null, null, null)
            }
            // The marker is shown only when the entity reports the factory does not provide this
            // data; null data hides it.
            binding.vFactoryNotConfig.visibility = if (data?.entity?.isFactoryNotProvide() == true) View.VISIBLE else View.GONE

            // For example, a same-brand flag of true gives a two-line name limit, while false or
            // null data gives three.
            val condition=(data?.isBrandSameFlag==true)
            binding.resultCarHeadName?.maxLines = if(condition) 2 else 3
            // Flushes vh and vo into the layout synchronously after the direct view edits above.
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out ResultHeaderVO2>? {
            return mData
        }

    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ResultHeaderVO2, AppVhResultHeaderBinding> {
        val binding:AppVhResultHeaderBinding =
            DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_result_header,parent,false)
        val vh = ResultHeaderVH(binding)
        // Setting vh here makes it available to the binding before the first setData, which sets
        // it again.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
