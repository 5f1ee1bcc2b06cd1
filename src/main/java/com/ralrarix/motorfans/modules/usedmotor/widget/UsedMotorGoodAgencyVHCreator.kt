/*
 * Builds and binds the row that shows one used-motor listing card. The creator inflates the layout
 * through the tracking inflater and constructs the private GoodAgencyViewHolder. It then sets the
 * holder and the click callback on the binding. Each holder chains its own empty tracking context
 * under the creator's parentContext. On setData the first image is loaded into ivTab1 in code, and
 * the layout reads the other fields from binding.vo.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhUsedMotorGoodAgencyBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorGoodAgencyVHCreator(val itemInteract: UsedMotorGoodAgencyItemInteract?,
                                   val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    private class GoodAgencyViewHolder(creator: UsedMotorGoodAgencyVHCreator, private val binding: AppVhUsedMotorGoodAgencyBinding) : DataBindingViewHolder<UsedMotorGoodAgencyVO2, AppVhUsedMotorGoodAgencyBinding>(binding)
            , IReactiveViewHolder<UsedMotorGoodAgencyVO2> {
        var mData: UsedMotorGoodAgencyVO2? = null

        /**
         * Contributes no context data, only the chain to the parent context.
         */
        val buryPointContext=object :BuryPointContextWrapper(){
            override fun createContextDataInternal(s: String?): MutableList<Pair<String?, String?>?>? {
                return Collections.emptyList()
            }
        }
        init {
            buryPointContext.wrapBy(creator.parentContext)
            binding.bp=buryPointContext
        }

        override fun setData(data: UsedMotorGoodAgencyVO2?) {
            super.setData(data)
            this.mData = data
            // The image is loaded here instead of in the layout; null data passes a null image
            // address to the loader.
            ImageLoader.adapterLoadImg2(binding.ivTab1, data?.tabImg1, 6)
            // Reassigns the same holder the creator already set, so each bind leaves the binding
            // pointing at this holder.
            binding.vh=this
            binding.vo=data
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Null until the first setData.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorGoodAgencyVO2>? {
            return this.mData
        }

        /**
         * Observed changes are ignored, so the card refreshes only when setData runs again.
         */
        override fun onPropertyChanged(observable: Observable?, data: UsedMotorGoodAgencyVO2, propertyId: Int) {

        }
    }

   override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorGoodAgencyVO2, AppVhUsedMotorGoodAgencyBinding> {
        val vhBinding = DataBindingUtil.inflate<AppVhUsedMotorGoodAgencyBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_used_motor_good_agency,
            parent,
            false
        )

        val vh = GoodAgencyViewHolder(this,vhBinding)
        vhBinding.vh=vh
        vhBinding.itemInteract=itemInteract
        return vh
    }


}
