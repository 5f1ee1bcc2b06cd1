/*
 * Builds the list row for the answer title, following the same pattern as the success row. It
 * inflates the title layout through data binding and wraps the binding in an anonymous reactive
 * holder. It wires the shared itemInteract into the binding at creation. Each setData keeps the
 * value for getReactiveDataIfExist, rebinds the holder and value, and runs pending bindings at
 * once so the row is current on return. Property changes are ignored.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCommentAnswerTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CommentAnswerTitleVHCreator(val itemInteract: CommentAnswerTitleItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CommentAnswerTitleVO2, AppVhCommentAnswerTitleBinding> {

        // attachToParent is false, because the recycler attaches the view itself.
        val binding = DataBindingUtil.inflate<AppVhCommentAnswerTitleBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_comment_answer_title,
                parent, false)

        val vh = object : DataBindingViewHolder<CommentAnswerTitleVO2, AppVhCommentAnswerTitleBinding>(binding),
                IReactiveViewHolder<CommentAnswerTitleVO2> {
            // Remains null until setData runs, and may be set back to null by setData(null).
            var mData: CommentAnswerTitleVO2? = null

            override fun setData(vo: CommentAnswerTitleVO2?) {
                super.setData(vo)

                this.mData = vo
                binding.vh = this
                binding.vo = vo
                // Runs the bindings synchronously, so the title and index are set before the row
                // is laid out.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CommentAnswerTitleVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: CommentAnswerTitleVO2, propertyId: Int) {
            }
        }

        // Assigned before any data arrives, so bindings that use vh are valid from creation.
        binding.vh = vh

        binding.itemInteract = itemInteract

        return vh
    }
}
