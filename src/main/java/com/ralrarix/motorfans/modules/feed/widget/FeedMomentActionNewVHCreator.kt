/*
 * Builds the praise and view-count action row of a feed moment by inflating
 * app_vh_feed_moment_action_new and returning a holder that is also an IReactiveViewHolder. The VO
 * can push changes back: its property notifications reach onPropertyChanged, which rebinds through
 * setData. A click on llPraise runs onPraiseClick, which may animate the praise icon and then
 * hands the VO to the item interact held by the binding.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionNewBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedMomentActionNewVHCreator(
    private val itemInteract: FeedMomentActionNewItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMomentActionNewVO2, AppVhFeedMomentActionNewBinding> {
        val binding = DataBindingUtil.inflate<AppVhFeedMomentActionNewBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_feed_moment_action_new,
            parent,
            false
        )

        //The view holds
        val vh =
            object : DataBindingViewHolder<FeedMomentActionNewVO2, AppVhFeedMomentActionNewBinding>(
                binding
            ),
                IReactiveViewHolder<FeedMomentActionNewVO2> {

                var mData: FeedMomentActionNewVO2? = null
                val buryPointContext = object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                        return Collections.emptyList()
                    }
                }

                init {
                    // The listener reads binding.itemInteract at click time, so it sees the value
                    // assigned after the holder is created.
                    binding.llPraise.setOnClickListener { view -> onPraiseClick(binding, view) }
                }

                private fun onPraiseClick(
                    binding: AppVhFeedMomentActionNewBinding,
                    view: View?
                ) {
                    // Clicks that happen before any data is bound are ignored.
                    if (null != mData) {

                        // The icon switches to the selected drawable and zooms only when the item
                        // is not yet praised and the user is logged in; this changes the image
                        // alone, not the VO's praise value.
                        if (mData!!.praise == 0 && IUserInfoHolder.userInfo.hasLogin()) {
                            binding.imgPraisecnt.setImageResource(R.drawable.icon_zone_zan_select)
                            IVPraiseAnimalUtils.startZoomAnimal(binding.imgPraisecnt)
                        }

                        // Called on every click once data is bound, whether the item is praised or
                        // not and the user is logged in or not, so the handler decides what the
                        // click means.
                        binding.itemInteract?.praiseOnClick(mData!!)

                    }
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: FeedMomentActionNewVO2,
                    i: Int
                ) {
                    // Any notified property leads to a full rebind; the property id i is not
                    // inspected.
                    setData(data)
                }

                override fun setData(data: FeedMomentActionNewVO2?) {
                    super.setData(data)
                    mData = data
                    binding.vh = this
                    binding.vo = data
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out FeedMomentActionNewVO2>? {
                    // The VO itself is the ReactiveData, so this returns the item currently bound,
                    // or null before setData.
                    return mData
                }
            }

        binding.vh = vh
        //event click or other
        binding.itemInteract = itemInteract
        return vh
    }
}
