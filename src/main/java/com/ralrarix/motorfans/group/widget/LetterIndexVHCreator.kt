/*
 * Builds the RecyclerView holder for a letter index row. It inflates the data-binding layout and
 * wraps it in a holder whose setData keeps the item and hands it to the layout's vo variable. It
 * then gives the layout the holder and the optional itemInteract callback. Items reach that
 * setData through LetterIndexVO2.setToViewHolder, which calls holder.setData(this).
 */
package com.ralrarix.motorfans.group.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhLetterIndexBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class LetterIndexVHCreator(val itemInteract: LetterIndexItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<LetterIndexVO2, AppVhLetterIndexBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<AppVhLetterIndexBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_letter_index, parent, false)

        val vh = object : DataBindingViewHolder<LetterIndexVO2, AppVhLetterIndexBinding>(binding) {
            var mData: LetterIndexVO2? = null

            override fun setData(data: LetterIndexVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
            }

        }
        // Set only after the holder exists, since the holder is built from this binding; layout
        // expressions can then reach the holder and the callback, which may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
