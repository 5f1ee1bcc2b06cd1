/*
 * Creates the view holder for a feed moment's location row. It inflates the data-binding layout
 * and adds startPadding to the start padding. When four margins are given, it converts each with
 * toPx against the root and sets them as the left, top, right and bottom margins. Binding only
 * stores the item and sets it as the binding's vo, and the binding also receives the holder and
 * itemInteract so the layout can reach them.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Size
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedMomentLocationBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedMomentLocationVHCreator(private val itemInteract: FeedMomentLocationItemInteract?,
                                  private val startPadding: Int,
                                  @Size(4) val margins: List<Int>? = null)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<FeedMomentLocationVO2, AppVhFeedMomentLocationBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhFeedMomentLocationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_feed_moment_location,
            parent,
            false)

        dataBinding.root.setPadding(dataBinding.root.paddingStart + startPadding,
            dataBinding.root.paddingTop,
            dataBinding.root.paddingEnd,
            dataBinding.root.paddingBottom)

        // A list shorter than four throws IndexOutOfBoundsException. The margins are left alone
        // when the root's layout params are not MarginLayoutParams, which depends on the parent
        // passed to inflate.
        margins?.let {
            val lp = dataBinding.root.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.leftMargin = it[0].toPx(dataBinding.root)
                lp.topMargin = it[1].toPx(dataBinding.root)
                lp.rightMargin = it[2].toPx(dataBinding.root)
                lp.bottomMargin = it[3].toPx(dataBinding.root)

            }

        }


        val vh = object : DataBindingViewHolder<FeedMomentLocationVO2, AppVhFeedMomentLocationBinding>(dataBinding) {
            var mData: FeedMomentLocationVO2? = null
            override fun setData(vo: FeedMomentLocationVO2?) {
                super.setData(vo)
                mData = vo
                dataBinding.vo = vo
            }
        }

        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract

        return vh
    }
}
