/*
 * Inflates the grid's "more" cell layout through data binding and wraps it in a
 * SelectMediaMoreViewHolder, which receives this creator and with it the interact listener.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.mediaselector.R
import com.ralrarix.motorfans.mediaselector.databinding.ItemMediaSelectMoreBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Builds the holder of the grid's "more" entry; its clicks go to [interact].
 */
class SelectMediaMoreVHCreator(val interact: SelectMediaMoreInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): SelectMediaMoreViewHolder {
        // attachToParent is false because the recycler view adds the row itself; parent is passed
        // only so the layout params resolve against it.
        val binding: ItemMediaSelectMoreBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_media_select_more, parent, false
        )
        return SelectMediaMoreViewHolder(binding, this)
    }
}
