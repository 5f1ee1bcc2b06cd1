/*
 * Inflates the data-bound first-task row layout, unattached to the parent, and wraps it in a
 * FirstTaskViewHolder along with the optional itemInteract.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFirstTaskBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * @description First Task View Holder Creator
 */
class FirstTaskVHCreator(
    val itemInteract: FirstTaskItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FirstTaskVO2, AppVhFirstTaskBinding> {
        return DataBindingUtil.inflate<AppVhFirstTaskBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_first_task,
            parent,
            false
        ).run {
            // The creator itself is passed so the holder can read itemInteract when a click
            // happens. Inside apply, this is the new holder, so vh and itemInteract go to the
            // nearest receiver that declares them.
            FirstTaskViewHolder(this, this@FirstTaskVHCreator).apply {
                vh = this
                itemInteract = this@FirstTaskVHCreator.itemInteract
            }
        }
    }
}
