/*
 * Creates the data-bound row for used-motorcycle models in all-search results, with tracking
 * context added. Each holder builds its own BuryPointContextWrapper, which contributes no data of
 * its own and is wrapped by the creator's parentContext. That context is stored in the binding as
 * bp when the holder is constructed. setData then writes the VO and the holder into the binding
 * and flushes it, and the holder exposes the last VO as reactive data.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchUsedMotoModelBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllSearchUsedMotoModelVHCreator(
    val itemInteract: AllSearchUsedMotoModelItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchUsedMotoModelVO2, AppVhAllSearchUsedMotoModelBinding> {
        val binding = DataBindingUtil.inflate<AppVhAllSearchUsedMotoModelBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_all_search_used_moto_model,
            parent,
            false
        )

        // VH is a named local class that takes the creator as a parameter, so its init block can
        // read the private parentContext. It captures the binding inflated above.
        class VH(creator: AllSearchUsedMotoModelVHCreator) :
            DataBindingViewHolder<AllSearchUsedMotoModelVO2, AppVhAllSearchUsedMotoModelBinding>(binding), IReactiveViewHolder<AllSearchUsedMotoModelVO2> {

            //不需要释放
            var mData: AllSearchUsedMotoModelVO2? = null
            // This holder-level tracking context returns an empty data list, so any tracking data
            // must come from the parentContext it is wrapped by.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(arg: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }

            }

            // Runs once per holder at construction, before any setData call, so bp is already set
            // the first time the binding executes.
            init {
                buryPointContext.wrapBy(creator.parentContext)
                binding.bp = buryPointContext
            }

            // Only vh and vo change per bind, while bp set in init stays the same for the holder's
            // whole life.
            override fun setData(data: AllSearchUsedMotoModelVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchUsedMotoModelVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: AllSearchUsedMotoModelVO2, propertyId: Int) {
            }

        }

        // Passing this gives the new holder access to parentContext. The holder and itemInteract
        // are then stored in the binding before it is returned.
        val vh = VH(this)
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh
    }
}
