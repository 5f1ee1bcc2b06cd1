/*
 * Creates the view holder for a non-root comment row. It inflates a data-binding layout and wires
 * the binding to the holder, the interaction callback and a bury-point context chained under the
 * parent context. Each setData call binds the VO, then sets the text color, the text, an optional
 * image and the visibility. It then runs emoji handling on the text and flushes the bindings.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhNotRootCommentBinding
import com.ralrarix.motorfans.modules.at.core.onTouchSupport
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.ImageUtil
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NotRootCommentVHCreator(
    private val itemInteract: NotRootCommentItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NotRootCommentVO2, AppVhNotRootCommentBinding> {
        val repository = DataBindingUtil.inflate<AppVhNotRootCommentBinding>(
            LayoutInflaterWrapper.from(
                parent.context
            ), R.layout.app_vh_not_root_comment, parent, false
        )

        val viewHolder =
            object : DataBindingViewHolder<NotRootCommentVO2, AppVhNotRootCommentBinding>(repository) {

                var mData: NotRootCommentVO2? = null
                override fun setData(data: NotRootCommentVO2?) {
                    super.setData(data)
                    mData = data
                    repository.vo = mData

                    // A null VO counts as not black theme, so the text falls back to #666666.
                    val color = if (mData?.isBlackTheme() == true) "#ffffff" else "#666666"

                    repository.text.setTextColor(Color.parseColor(color))

                    repository.text.setText(data?.getItemString())

                    // Images are sized within 155dp by 155dp. The config id is the VO id parsed as
                    // Int, so "123" gives 123, while null or "abc" gives 0.
                    if (data?.getReplyContent()?.imageInfo != null) {
                        ImageUtil.setImageViewSize(
                            data.getReplyContent().imageInfo,
                            getDp(155),
                            getDp(155),
                            repository.contentImg,
                            true,
                            ImageInfoConfig().apply {
                                id = data.getId()?.toIntOrNull() ?: 0
                                source = "0"
                            }
                        )
                        repository.contentImg.visible()
                    } else {
                        repository.contentImg.gone()
                    }
                    // The visibility check runs on the text just set, before emoji handling.
                    if(repository.text.text.isNullOrEmpty()){
                         repository.text.gone()
                    }else{
                        repository.text.visible()
                    }

                    EmojiManger.newInstant.handlerEmojiText(
                        context,
                        repository.text,
                        repository.text.text
                    )
                    // Applies the pending vo binding at once instead of waiting for the next
                    // frame.
                    repository.executePendingBindings()
                }

                // Initialized before the init block below, which chains it under the creator's
                // parent context and hands it to the binding.
                val buryPointContext = NotRootCommentBuryPointContext()

                init {
                    buryPointContext.wrapBy(this@NotRootCommentVHCreator.parentContext)
                    repository.bp = buryPointContext
                    repository.text.onTouchSupport()
                }
            }

        // Set only after the holder object exists, because the binding keeps a reference to it.
        repository.vh=viewHolder
        repository.itemInteract=itemInteract
        return viewHolder
    }
}
