/*
 * Builds and binds the view holder for a feed item's title chunk. createViewHolder inflates the
 * layout through LayoutInflaterWrapper and gives the holder its own BuryPointContextWrapper, which
 * wraps the creator's context. setData first registers a local-read callback on the item, then
 * sets the color, visibility and line-limit rules, and finally hands the item to the binding.
 * mData records the item currently bound, so a callback from an item that has since been replaced
 * is ignored.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedTitleChunkBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class FeedTitleChunkVHCreator(val itemInteract: FeedTitleChunkItemInteract?, parentContext: BuryPointContextWrapper) :
        ViewHolderCreator() {
    /**
     * Kept so that each holder created here can wrap it in its own context in the holder's init
     * block.
     */
    private val buryPointContext = parentContext;
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedTitleChunkVO2, AppVhFeedTitleChunkBinding> {
        val binding = DataBindingUtil.inflate<AppVhFeedTitleChunkBinding>(LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_feed_title_chunk, parent, false)
        val vh = object : DataBindingViewHolder<FeedTitleChunkVO2, AppVhFeedTitleChunkBinding>(binding) {
            var mData: FeedTitleChunkVO2? = null
            // Adds no key/value pairs of its own for any event key; it exists to be wrapped around
            // the creator's context and given to the layout as bp.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(eventKey: String?): List<Pair<String, String>>? {
                    return Collections.emptyList();
                }
            }

            init {
                buryPointContext.wrapBy(this@FeedTitleChunkVHCreator.buryPointContext);
                binding.bp = buryPointContext;
            }

            // Re-runs setData with the last bound item, so that color, visibility and line limits
            // are worked out again from the item's current state, such as localRead.
            fun refresh() {
                setData(mData)
            }

            override fun setData(data: FeedTitleChunkVO2?) {
                super.setData(data)
                // Re-registered on every bind; only refreshes while this item is still bound here.
                // The lambda must return Int, and 0 is its result.
                data?.setLocalReadListener {
                    if (mData === data) refresh()
                    0
                }
                // Read items get grey on both text views; unread items and null data get the
                // regular color.
                if (data?.localRead == true) {
                    binding.tvSubject.textColor(R.color.c999999)
                    binding.tvEssence.textColor(R.color.c999999)
                } else {
                    binding.tvSubject.textColor(R.color.c333333_C7C9D0)
                    binding.tvEssence.textColor(R.color.c333333_C7C9D0)
                }
                // Example: a subject of "" or null data gives GONE.
                binding.tvSubject.visibility = if (data?.subject.isNullOrEmpty()) View.GONE else View.VISIBLE
                // tvEssence shows if any one of these holds: non-empty text, essence, or top icon.
                // For null data, every check is false, so the view is hidden.
                if (
                    !data?.text.isNullOrEmpty() ||
                    data?.isEssence == true ||
                    data?.showTopIcon == true
                ) {
                    binding.tvEssence.visible()
                } else {
                    binding.tvEssence.gone()
                }
                if (data?.selfEllipsis == true) {
                    // Example: with selfEllipsis and an empty subject the view allows 5 lines, and
                    // with a subject it allows 3, with no ellipsis and openHandler on. Otherwise
                    // it is limited to 2 lines and ends with "…".
                    binding.tvEssence.maxLines = if (TextUtils.isEmpty(data.subject)) 5 else 3
                    binding.tvEssence.ellipsize = null
                    binding.tvEssence.openHandler = true
                } else {
                    binding.tvEssence.maxLines = 2
                    binding.tvEssence.ellipsize = TextUtils.TruncateAt.END
                    binding.tvEssence.openHandler = false
                }
                // Set after the listener is registered but before any callback can run, so the
                // identity check in the listener matches this item.
                mData = data
                binding.vo = data
                binding.executePendingBindings()
            }
        }
        // Exposes the holder and the possibly null itemInteract to the layout's binding
        // expressions.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
