/*
 * Builds the recycler view holder for a feed moment's link row. It inflates the data-binding
 * layout, widens the start padding, optionally sets four margins, and wires the link view's click
 * to tracking once, at creation. Each bind stores the item in mData, sets it as the binding's vo
 * and hands its link to the link view. The click listener reads mData at click time, so it reports
 * the item bound at that moment.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Size
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedMomentLinkBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedMomentLinkVHCreator(private val itemInteract: FeedMomentLinkItemInteract?,
                              private val startPadding: Int,
                              @Size(4) val margins: List<Int>? = null,
                              @BaseFeedMomentWidget.TYPE val type: Int = 2)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<FeedMomentLinkVO2, AppVhFeedMomentLinkBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhFeedMomentLinkBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_feed_moment_link,
            parent,
            false)

        // Adds startPadding to the inflated start padding and keeps the other three sides, so an
        // inflated 12 plus a startPadding of 16 gives 28.
        dataBinding.root.setPadding(dataBinding.root.paddingStart + startPadding,
            dataBinding.root.paddingTop,
            dataBinding.root.paddingEnd,
            dataBinding.root.paddingBottom)

        // Entries are read in left, top, right, bottom order, each converted with toPx against the
        // root. A list shorter than four throws IndexOutOfBoundsException, and the margins are
        // skipped when the root's layout params are not MarginLayoutParams.
        margins?.let {
            val lp = dataBinding.root.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.leftMargin = it[0].toPx(dataBinding.root)
                lp.topMargin = it[1].toPx(dataBinding.root)
                lp.rightMargin = it[2].toPx(dataBinding.root)
                lp.bottomMargin = it[3].toPx(dataBinding.root)

            }

        }


        val vh = object : DataBindingViewHolder<FeedMomentLinkVO2, AppVhFeedMomentLinkBinding>(dataBinding) {
            var mData: FeedMomentLinkVO2? = null

            init {
                dataBinding.appVhMotorLink.clearMargin()

                // Nothing is tracked before the first bind, or when the bound item or itemInteract
                // is null.
                dataBinding.appVhMotorLink.setOnClickListenerSpecial {
                    mData?.let { linkData ->
                        itemInteract?.trackLinkClicked(linkData.id,
                            linkData.linkType,
                            linkData.momentId)
                    }
                }
            }

            override fun setData(vo: FeedMomentLinkVO2?) {
                super.setData(vo)
                mData = vo
                dataBinding.vo = vo

                vo?.link?.let {
                    dataBinding.appVhMotorLink.setLinkData(it)
                }

            }
        }

        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract

        return vh
    }
}
