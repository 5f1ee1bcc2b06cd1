/*
 * Builds the recycler rows for sign task templates. Each call inflates the row layout and creates
 * a holder whose tracking context is chained under the creator's context. The binding receives the
 * holder, the tracking context and the creator's interaction callback. On each setData the holder
 * keeps the SignTemplateVO2 it was given, so it can return that item as its reactive data, and
 * pushes the item into the layout at once. All holders from one creator share its itemInteract and
 * its parent tracking context.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedSignTemplateBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null and is handed to every binding unchanged.
 */
class SignTemplateVHCreator(
        private val itemInteract: SignTemplateItemInteract?,
        parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    private val buryPointContext = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SignTemplateVO2, AppVhFeedSignTemplateBinding> {
        // attachToParent is false because the RecyclerView attaches the row view itself; parent is
        // still passed so the root's layout params are resolved against it.
        val binding = DataBindingUtil.inflate<AppVhFeedSignTemplateBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_sign_template,
                parent,
                false)
        class SignTemplateViewHolder : DataBindingViewHolder<SignTemplateVO2, AppVhFeedSignTemplateBinding>, IReactiveViewHolder<SignTemplateVO2> {

            var mData: SignTemplateVO2? = null

            // Per-holder tracking context that contributes no context pairs of its own; the
            // constructor chains it under the creator's context.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>> {
                    return Collections.emptyList()
                }
            }

            constructor(binding: AppVhFeedSignTemplateBinding) : super(binding) {
                // The qualified this@SignTemplateVHCreator is needed, because the bare name here
                // means the holder's own field of the same name.
                buryPointContext.wrapBy(this@SignTemplateVHCreator.buryPointContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: SignTemplateVO2?) {
                super.setData(data)
                mData = data

                binding.vo = data
                // Applies the new item now instead of on the next frame, so a recycled row does
                // not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null until the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out SignTemplateVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: SignTemplateVO2, propertyId: Int) {

            }

        }
        val vh = SignTemplateViewHolder(binding)
        // vh and itemInteract can only be set once the holder exists; bp was already set inside
        // its constructor.
        binding.vh = vh
        binding.itemInteract = this@SignTemplateVHCreator.itemInteract
        return vh
    }

}
