/*
 * Creates reactive view holders for the first shortcut card. The binding is inflated through
 * LayoutInflaterWrapper and, once at creation, gets a tracking context wrapped by parentContext.
 * setData stores the value object in mData and pushes it into the binding. Because the holder also
 * implements IReactiveViewHolder, a change reported for its data rebinds the whole item through
 * setData. getReactiveDataIfExist hands mData back as the reactive source.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBioShortCut1Binding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

internal class BioShortCut1VHCreator constructor(val itemInteract: BioShortCut1ItemInteract?,
                                                 val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BioShortCut1VO2, AppVhBioShortCut1Binding> {

        val binding = DataBindingUtil.inflate<AppVhBioShortCut1Binding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_bio_short_cut1, parent, false)

        val vh = object : DataBindingViewHolder<BioShortCut1VO2, AppVhBioShortCut1Binding>(binding),
            IReactiveViewHolder<BioShortCut1VO2> {
            var mData: BioShortCut1VO2? = null// 添加此字段，供xml使用
            val buryPointContext = BioShortCut1BuryPointContext()

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            // Ignores sender and propertyId: any change redraws every bound field by calling
            // setData with the changed data.
            override fun onPropertyChanged(sender: Observable?, data: BioShortCut1VO2, propertyId: Int) {
                setData(data)
            }

            override fun setData(data: BioShortCut1VO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null before the first setData and otherwise the last bound value. That value
            // is itself ReactiveData, since BioShortCut1VO2 must be for this to compile.
            override fun getReactiveDataIfExist(): ReactiveData<out BioShortCut1VO2>? {
                return mData
            }
        }

        // This is set before any setData, so the layout can already reach the holder and the
        // possibly null itemInteract.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
