/*
 * Builds the list row for the answer-success item. It inflates the row layout through data binding
 * and wraps the binding in an anonymous holder that is also a reactive holder. The creator's
 * itemInteract goes into the binding once, when the holder is created. Each later setData stores
 * the value object, pushes the holder and value into the binding, and applies the bindings at
 * once. Property-change callbacks arrive but do nothing.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerSuccessBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CommentAnswerSuccessVHCreator(val itemInteract: CommentAnswerSuccessItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CommentAnswerSuccessVO2, AppVhCommentAnswerSuccessBinding> {

        // attachToParent is false, so the recycler adds the item view itself and the parent only
        // supplies layout params.
        val binding = DataBindingUtil.inflate<AppVhCommentAnswerSuccessBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_comment_answer_success,
                parent, false)

        val vh = object : DataBindingViewHolder<CommentAnswerSuccessVO2, AppVhCommentAnswerSuccessBinding>(binding),
                IReactiveViewHolder<CommentAnswerSuccessVO2> {
            // Null until the first setData, and getReactiveDataIfExist returns it.
            var mData: CommentAnswerSuccessVO2? = null

            override fun setData(vo: CommentAnswerSuccessVO2?) {
                super.setData(vo)

                this.mData = vo
                binding.vh = this
                binding.vo = vo
                // Applies the binding now instead of on the next frame, so a recycled row never
                // briefly shows the previous value.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerSuccessVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: CommentAnswerSuccessVO2, propertyId: Int) {
            }
        }

        // Set here as well as in setData, so layout expressions that use vh resolve even before
        // any data is bound.
        binding.vh = vh

        // This one instance, possibly null, is shared by every row this creator builds.
        binding.itemInteract = itemInteract

        return vh
    }
}
