/*
 * Builds view holders for related-essay rows in a list. Each holder inflates the data-bound layout
 * and gets its own bury-point context, which is chained to the creator's parent context. The
 * holder and the shared interaction callback are put into the binding so that layout expressions
 * can reach them. Later, setData pushes each item into that same binding.
 */
package com.ralrarix.motorfans.modules.global.widget.article

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRelatedEssayBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RelatedEssayVHCreator(val itemInteract: RelatedEssayItemInteract?,val parentContext:BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RelatedEssayVO2, AppVhRelatedEssayBinding> {
        // The inflater comes from LayoutInflaterWrapper, and attachToParent is false because
        // RecyclerView attaches the item view itself.
        val c: AppVhRelatedEssayBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_related_essay, parent, false)
        val o: DataBindingViewHolder<RelatedEssayVO2, AppVhRelatedEssayBinding> = object : DataBindingViewHolder<RelatedEssayVO2, AppVhRelatedEssayBinding>(c) {

            var mData: RelatedEssayVO2? = null
            val buryPointContext = RelatedEssayBuryPointContext()

            // This runs once per holder, so the context chain and its binding variable stay the
            // same across every rebind.
            init {
                buryPointContext.wrapBy(parentContext)
                c.setBp(buryPointContext)
            }

            override fun setData(data: RelatedEssayVO2?) {
                super.setData(data)
                c.setVo(data)
                mData = data
                // This applies the new vo at once, so the row shows the new item before layout
                // rather than on a later frame.
                c.executePendingBindings()
            }
        }
        // These are set after the holder exists because the holder object itself is what gets
        // stored; itemInteract may be null.
        c.vh = o
        c.itemInteract = itemInteract
        return o
    }
}
