/*
 * Inflates the data-bound layout of one history day and wraps its binding in a
 * SignHistoryViewHolder.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppVhSignHistoryBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Builds one day of the sign-in card's history row.
 */
class SignHistoryVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): SignHistoryViewHolder {
        // attachToParent is false because the RecyclerView adds the item view itself, and adding a
        // view that already has a parent would throw.
        val binding: AppVhSignHistoryBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_sign_history, parent, false)
        return SignHistoryViewHolder(binding)
    }
}
