/*
 * Inflates the app_vh_all_search_good_score_item_author layout and wraps it in an anonymous
 * subclass of ScoreItemAuthorScoreViewHolder. Before returning, it stores the holder and the
 * optional itemInteract on the binding, so layout expressions can reach both.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodScoreItemAuthorBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ScoreItemAuthorScoreVHCreator(
    private val itemInteract: ScoreItemAuthorItemInteract?,
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ScoreItemAuthorVO2, AppVhAllSearchGoodScoreItemAuthorBinding> {
        val itemBinding = DataBindingUtil.inflate<AppVhAllSearchGoodScoreItemAuthorBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_all_search_good_score_item_author,
            parent,
            false
        )
        return object : ScoreItemAuthorScoreViewHolder(itemBinding) {
        }.also { vh ->
            itemBinding.vh = vh
            // itemInteract may be null; the same instance is shared by every holder this creator
            // makes.
            itemBinding.itemInteract= itemInteract
        }
    }

}
