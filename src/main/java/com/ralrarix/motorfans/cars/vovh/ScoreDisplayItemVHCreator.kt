/*
 * Builds view holders for score display items. It inflates the score item layout through data
 * binding, gives the binding the shared interact and the new holder, and returns that holder. The
 * interact may be null and is passed through unchanged.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhScoreDisplayItemBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class ScoreDisplayItemVHCreator(val itemInteract: ScoreDisplayItemItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ScoreDisplayItemVO2, AppVhScoreDisplayItemBinding> {
        val v = DataBindingUtil.inflate<AppVhScoreDisplayItemBinding>(LayoutInflater.from(parent.context)
                , R.layout.app_vh_score_display_item, parent, false)
        v.itemInteract = itemInteract
        val holder = ScoreDisplayItemViewHolder(v, itemInteract)
        v.vh = holder
        return holder
    }

}
