/*
 * Builds view holders for the feed's info bar, which shows comment and praise counts. The local
 * class H is both a data-binding holder and a reactive holder. getReactiveDataIfExist exposes the
 * bound item so the item can be linked back to this holder. When that item raises a change,
 * onPropertyChanged reruns setData and the counts are redrawn. A tap on the praise area gives
 * visual feedback at once and then passes the item to the itemInteract stored on the binding.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedInfo2Binding
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import androidx.databinding.Observable

class FeedInfo2ChunkVHCreator internal constructor(
    val itemInteract: FeedInfo2ChunkItemInteract?, val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedInfo2ChunkVO2, AppVhFeedInfo2Binding> {
        val binding: AppVhFeedInfo2Binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_feed_info2, parent, false
        )


        class H(binding: AppVhFeedInfo2Binding) :
            DataBindingViewHolder<FeedInfo2ChunkVO2, AppVhFeedInfo2Binding>(binding),
            IReactiveViewHolder<FeedInfo2ChunkVO2> {

            var mData: FeedInfo2ChunkVO2? = null

            val buryPointContext = object : BuryPointContextWrapper() { // 扩展埋点信息
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? = emptyList<Pair<String, String>>()
            }

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext

                // The listener is attached only once, in init, but reads mData when the tap
                // happens. It therefore acts on whichever item is bound at that moment, and it
                // ignores taps when no item is bound.
                binding.llPraise.setOnClickListener {
                    if (mData != null) {

                        val data = mData!!

                        // Only the switch to praised is animated here, with the selected icon and
                        // a zoom. Un-praising changes no icon directly, so the icon stays as it is
                        // until the bound data changes.
                        if (!data.hasPraise) {
                            binding.imgPraisecnt.setImageResource(R.drawable.icon_zone_zan_select)
                            IVPraiseAnimalUtils.startZoomAnimal(binding.imgPraisecnt)
                        }

                        // The callback is read from the binding, which receives it just after this
                        // holder is built and before the holder is returned.
                        binding.itemInteract?.onPraiseClicked(data)
                    }
                }
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: FeedInfo2ChunkVO2,
                i: Int
            ) {
                // data is the item that raised the change, so rebinding it also refreshes mData
                // and flushes the bindings.
                setData(data)
            }

            override fun setData(data: FeedInfo2ChunkVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out FeedInfo2ChunkVO2>? {
                // mData is itself ReactiveData, because the VO type extends it. This returns null
                // when nothing is bound.
                return mData
            }
        }

        val vh: DataBindingViewHolder<FeedInfo2ChunkVO2, AppVhFeedInfo2Binding> = H(binding)

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
