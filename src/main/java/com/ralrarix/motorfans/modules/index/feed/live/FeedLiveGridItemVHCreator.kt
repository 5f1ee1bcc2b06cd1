/*
 * Inflates the data-bound layout for one live grid cell and wraps it in a local holder that binds
 * a FeedLiveGridItemVO2. The creator gives every binding its itemInteract and the holder itself.
 * setData then fills in the vo, the brand logo and a view count that is shown only when positive.
 * The holder also exposes its current item as reactive data.
 */
package com.ralrarix.motorfans.modules.index.feed.live

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedLiveGridItemBinding
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedLiveGridItemVHCreator(private val itemInteract: FeedLiveGridItemItemInteract?) : ViewHolderCreator(){

    /**
     * Multiplies w by the configured live_uv_ratio and rounds half up: w=300 with ratio "1.5"
     * gives (450+0.5).toInt()=450. If reading or parsing the config throws, it logs the error and
     * uses 1.3 instead, giving 390 for 300.
     */
    fun scaleByUvRatio(w: Int): Int {
        return try {
            (w * IConfigsHolder.sConfigs.conf.live_uv_ratio.toDouble().toFloat() + 0.5).toInt()
        } catch (e: Exception) {
            L.e(e)
            (w * 1.3f + 0.5).toInt()
        }
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedLiveGridItemVO2, AppVhFeedLiveGridItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhFeedLiveGridItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_live_grid_item,
                parent,
                false)


        // A local class, so each createViewHolder call returns a new holder tied to its freshly
        // inflated binding.
        class GridItemViewHolder(binding: AppVhFeedLiveGridItemBinding)
            : DataBindingViewHolder<FeedLiveGridItemVO2, AppVhFeedLiveGridItemBinding>(binding),
                IReactiveViewHolder<FeedLiveGridItemVO2> {

            private var data: FeedLiveGridItemVO2? = null

            var mData: FeedLiveGridItemVO2?
                get() = data
                set(value) {
                    this@GridItemViewHolder.data = value
                }

            override fun getReactiveDataIfExist(): ReactiveData<out FeedLiveGridItemVO2>? = data

            // Pending bindings are executed at once so the layout shows d before the manual view
            // updates below change it.
            override fun setData(d: FeedLiveGridItemVO2?) {
                super.setData(d)
                data = d
                binding.vh = this
                binding.vo = d
                binding.executePendingBindings()
                if (null != d) {
                    binding.vGenderIV.setData("0", d.itemInfo.brandLogo)
                    // A missing or non-numeric totalCount counts as 0, which hides the label. A
                    // value such as "12000" is passed to getWanCount and shown with the 人次 suffix.
                    val totalCount = d.itemInfo.metrics?.totalCount?.toIntOrNull() ?: 0
                    if (totalCount > 0) {
                        binding.vViewedTV.text = "${Transformation.getWanCount(totalCount)}人次"
                        binding.vViewedTV.visibility = View.VISIBLE
                    } else {
                        // The text is cleared as well as hidden, so a recycled holder never keeps
                        // a previous item's count.
                        binding.vViewedTV.text = ""
                        binding.vViewedTV.visibility = View.GONE
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(p0: Observable?, data: FeedLiveGridItemVO2, p2: Int) {

            }

        }

        val holder = GridItemViewHolder(binding)
        // vh is set here as well as in setData, so binding expressions have the holder before any
        // data arrives.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }

}
