/*
 * Builds reactive view holders for the second shortcut card with the same flow as the first. It
 * inflates through LayoutInflaterWrapper, wraps a fresh tracking context in parentContext, then
 * binds the holder and itemInteract. setData keeps the value object in mData and forces an
 * immediate rebind. onPropertyChanged routes any change reported for the item back through
 * setData, and getReactiveDataIfExist exposes mData as the reactive source.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBioShortCut2Binding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

internal class BioShortCut2VHCreator constructor(val itemInteract: BioShortCut2ItemInteract?,
                                                 val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BioShortCut2VO2, AppVhBioShortCut2Binding> {

        val binding = DataBindingUtil.inflate<AppVhBioShortCut2Binding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_bio_short_cut2, parent, false)

        val vh = object : DataBindingViewHolder<BioShortCut2VO2, AppVhBioShortCut2Binding>(binding),
            IReactiveViewHolder<BioShortCut2VO2> {
            var mData: BioShortCut2VO2? = null// 添加此字段，供xml使用
            val buryPointContext = BioShortCut2BuryPointContext()

            init {
                // Each holder gets its own tracking context; only its parent, the creator's
                // parentContext, is shared between holders.
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            override fun onPropertyChanged(sender: Observable?, data: BioShortCut2VO2, propertyId: Int) {
                setData(data)
            }

            override fun setData(data: BioShortCut2VO2?) {
                super.setData(data)
                this.mData = data
                // Rebinding vh here keeps the layout pointing at this holder, even though
                // createViewHolder already set it.
                binding.vh = this
                binding.vo = data
                // Forces the bound values onto the views at once, so a rebind triggered by
                // onPropertyChanged shows up without waiting for the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BioShortCut2VO2>? {
                return mData
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
