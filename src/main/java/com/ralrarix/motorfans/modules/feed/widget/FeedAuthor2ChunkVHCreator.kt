/*
 * Builds the feed's author chunk view holder by inflating a data-binding layout, wrapping it in a
 * local holder class and putting that holder and the optional interaction callback into the
 * binding's variables. When the adapter passes a FeedAuthorChunkVO2, the holder fills the author
 * view, shows or hides the zone-owner badge in the first stub image, hides the second stub and
 * attaches a click listener. Each holder gets its own buryPointContext, chained under the
 * creator's parentContext.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedAuthor2ChunkBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedAuthor2ChunkVHCreator(
    val itemInteract: FeedAuthorChunkItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedAuthorChunkVO2, AppVhFeedAuthor2ChunkBinding> {
        // The layout is inflated with attachToParent false, because the RecyclerView attaches item
        // views itself.
        val binding = DataBindingUtil.inflate<AppVhFeedAuthor2ChunkBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_feed_author2_chunk, parent, false
        )

        // Declared inside createViewHolder so it captures this call's binding, which ties each
        // holder to the layout inflated for it.
        class AuthorViewHolder :
            DataBindingViewHolder<FeedAuthorChunkVO2, AppVhFeedAuthor2ChunkBinding>(binding),
            IReactiveViewHolder<FeedAuthorChunkVO2> {
            // Holds the last data passed to setData and is returned as the reactive data. It stays
            // null until the first bind.
            var mData: FeedAuthorChunkVO2? = null

            // Adds no context pairs of its own. The init block wraps it by parentContext so the
            // parent's context still applies.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
                binding.authorView3.apply {
                    // These fixed sizes are set once when the holder is created, not on every
                    // bind.
                    stubSize(30);avatarSize(31);nameSize(12);certifySize(12);authorSize(9)
                }
            }

            override fun setData(data: FeedAuthorChunkVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // mData was just set to data, so both scope calls see the same object. Null data
                // skips the author view setup but still sets vo to null and flushes the bindings.
                data?.run {
                    mData?.apply {
                        // Both branches set the image as well as the visibility, so a recycled
                        // holder never keeps the previous item's badge.
                        if (isAnyZoneOwner()) {
                            binding.authorView3.imgStub1().visible()
                            binding.authorView3.imgStub1()
                                .setImageResource(R.drawable.icon_tag_zone_owner)
                        } else {
                            binding.authorView3.imgStub1().gone()
                            binding.authorView3.imgStub1()
                                .setImageResource(com.zennerel.emotofine.R.drawable.transparent)
                        }
                        // The second stub is hidden on every bind, whatever the data.
                        binding.authorView3.imgStub2().gone()

                        val stubViewData = binding.authorView3
                        stubViewData.setData(
                            this.getAuthor(),
                            this.getAuthor().certifyList,
                            null,
                            false
                        )

                        // A new listener is made on each bind so clicks refer to the current item
                        // and this creator.
                        stubViewData.onClickView = AuthorClickListener(
                            this@FeedAuthor2ChunkVHCreator,
                            this
                        )
                    }
                }

                // Flushing now puts this item's values into the views before the holder is drawn,
                // rather than on the next frame.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out FeedAuthorChunkVO2>? = mData

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Left empty, so property changes on the data do not update the view.
            override fun onPropertyChanged(
                sender: Observable?,
                data: FeedAuthorChunkVO2,
                propertyId: Int
            ) {

            }
        }

        val vh = AuthorViewHolder()
        // The holder and the callback are bound once per created holder. itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
