/*
 * Builds the data-bound text row of a reprint. Any given margins are set on the inflated root
 * before the holder exists, and each bind writes the content text directly, then binds the item
 * and runs the pending bindings at once.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Size
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedReprintTextBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * The text row of a reprint; [margins] (left, top, right, bottom in dp) are applied when given.
 */
class FeedReprintTextVHCreator(
    private val itemInteract: FeedReprintTextItemInteract?,
    @Size(4) private val margins: List<Int>? = null
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedReprintTextVO2, AppVhFeedReprintTextBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhFeedReprintTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_feed_reprint_text,
            parent,
            false)

        // The list must hold four values (the @Size(4) rule), read by index 0 to 3; with no list,
        // or with params that are not MarginLayoutParams, the layout's own margins stay.
        margins?.let {
            // Inflating with the parent but without attaching still gives the root layout params
            // made by that parent, so they can be edited here.
            val lp = dataBinding.root.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.leftMargin = it[0].toPx(dataBinding.root)
                lp.topMargin = it[1].toPx(dataBinding.root)
                lp.rightMargin = it[2].toPx(dataBinding.root)
                lp.bottomMargin = it[3].toPx(dataBinding.root)
            }
        }

        val vh = object : DataBindingViewHolder<FeedReprintTextVO2, AppVhFeedReprintTextBinding>(dataBinding) {
            override fun setData(vo: FeedReprintTextVO2?) {
                super.setData(vo)
                // A null item sets null text, which leaves the view empty.
                dataBinding.vhMomentTextContent.text = vo?.getContent()
                dataBinding.vo = vo
                dataBinding.executePendingBindings()
            }
        }
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }
}
