/*
 * Builds list view holders for the score-comment image item. It inflates that item's data-binding
 * layout and wraps it in an anonymous holder that is also a reactive view holder. The creator's
 * interact listener is then stored in the binding as itemInteract. setData keeps the item, gives
 * the binding both the holder and the item, and applies the bindings at once. The item type is
 * ReactiveData, so the holder's reactive data is simply the current item, or null before any data.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFirstScoreCommentImageBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FirstScoreCommentImageVHCreator(val interact: FirstScoreCommentImageItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FirstScoreCommentImageVO2, AppVhFirstScoreCommentImageBinding> {
        // attachToRoot is false; the parent only provides layout params, and the list attaches the
        // view.
        val binding: AppVhFirstScoreCommentImageBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_first_score_comment_image,
            parent,
            false
        )
        val vh = object : DataBindingViewHolder<FirstScoreCommentImageVO2, AppVhFirstScoreCommentImageBinding>(binding),
            IReactiveViewHolder<FirstScoreCommentImageVO2> {
            var vo: FirstScoreCommentImageVO2? = null

            override fun setData(data: FirstScoreCommentImageVO2?) {
                super.setData(data)
                vo = data
                binding.vh = this
                binding.vo = data
                // Binding right away keeps a recycled holder from showing the old image until the
                // next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // This pair works on the same vo as setData; setMData does not update the binding.
            fun getMData(): FirstScoreCommentImageVO2? {
                return vo
            }

            fun setMData(data: FirstScoreCommentImageVO2?) {
                vo = data
            }

            override fun getReactiveDataIfExist(): ReactiveData<out FirstScoreCommentImageVO2>? {
                return vo
            }

            override fun onPropertyChanged(observable: Observable?, data: FirstScoreCommentImageVO2, propertyId: Int) {

            }
        }
        // Set before any data so layout expressions that refer to vh resolve. The listener is set
        // once for each holder, so all items it shows share it, even when it is null.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
