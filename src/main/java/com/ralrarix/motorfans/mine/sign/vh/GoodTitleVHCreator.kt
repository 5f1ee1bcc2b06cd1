/*
 * Inflates the data-bound good-title row layout, unattached to the parent, and wraps it in a
 * GoodTitleViewHolder. Unlike the first-task creator, it does not pass itself to the holder; only
 * itemInteract is handed over.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGoodTitleBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class GoodTitleVHCreator(
    val itemInteract: GoodTitleItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<GoodTitleVO2, AppVhGoodTitleBinding> {
        return DataBindingUtil.inflate<AppVhGoodTitleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_good_title,
            parent,
            false
        ).run {
            GoodTitleViewHolder(this).apply {
                // Inside apply, this is the new holder, so vh and itemInteract are set on the
                // nearest receiver that declares them.
                vh = this
                itemInteract = this@GoodTitleVHCreator.itemInteract
            }
        }
    }
}
