/*
 * Builds the recycler-view holder for a parts detail tag row and passes an optional
 * PartsDetailTagItemInteract into its layout binding. The holder is an anonymous
 * DataBindingViewHolder that is also a reactive holder. For each item, setData stores it, writes
 * its tag name into the tag text view, pushes the holder and item into the binding and flushes it.
 */
package com.zennerel.emotofine.refit.parts

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPartsDetailTagBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsDetailTagVHCreator(private val itemInteract: PartsDetailTagItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsDetailTagVO2, AppVhPartsDetailTagBinding> {
        // Inflated with attachToParent false because the recycler view attaches the holder's view
        // itself.
        val binding: AppVhPartsDetailTagBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_parts_detail_tag,
            parent, false
        )
        val vh =
            object : DataBindingViewHolder<PartsDetailTagVO2, AppVhPartsDetailTagBinding>(binding),
                IReactiveViewHolder<PartsDetailTagVO2> {
                var mData: PartsDetailTagVO2? = null
                override fun onPropertyChanged(
                    sender: Observable?,
                    data: PartsDetailTagVO2,
                    propertyId: Int
                ) {
                }

                override fun setData(data: PartsDetailTagVO2?) {
                    super.setData(data)
                    mData = data
                    // Falls back to an empty string when the item or its tag name is null, so a
                    // recycled row never keeps the previous tag's text.
                    binding.tagName?.text = data?.partsTagBean?.tagName ?: ""
                    binding.vh=this
                    binding.vo = data
                    // Runs the pending binding updates now rather than on the next frame, so the
                    // row shows the new item as soon as it is bound.
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out PartsDetailTagVO2>? {
                    // The stored item is the holder's reactive data; this is null before the first
                    // setData.
                    return this.mData
                }
            }
        // Set here as well as in setData so layout expressions that use the holder have it before
        // any item is bound.
        binding.vh=vh
        binding.itemInteract = itemInteract
        return vh
    }

}
