/*
 * Builds view holders for sub-comment rows, binding a CommentSubRootVO2 into the inflated layout
 * and sending taps to a CommentSubRootItemInteract. setData fills the whole row: author and
 * optional reply-to names, parsed content text, an optional image and the more and praise icons.
 * onPropertyChanged redraws only the vo binding and the praise icon, for property id 2. Listeners
 * are attached once when the holder is created and read the current row from mData, so they act on
 * whichever item was bound last.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnCheckLongClickListener
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCommentSubRootBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.at.core.lazyParseAndDisplay
import com.ralrarix.motorfans.modules.at.core.useMovementMethod
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setClickedWithTrack2
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.motorfans.util.ImageUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 子评论
 */
class CommentSubRootVHCreator : ViewHolderCreator {
    /**
     * May be null; every callback goes through a safe call, so a null listener makes taps do
     * nothing.
     */
    val itemInteract: CommentSubRootItemInteract?

    constructor(itemInteract: CommentSubRootItemInteract?) : super() {
        this.itemInteract = itemInteract
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CommentSubRootVO2, AppVhCommentSubRootBinding> {
        val binding = DataBindingUtil.inflate<AppVhCommentSubRootBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_comment_sub_root,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<CommentSubRootVO2, AppVhCommentSubRootBinding>(binding),
            IReactiveViewHolder<CommentSubRootVO2> {

            // Stays null until setData runs; the click handlers check it, so taps before binding
            // are ignored.
            var mData: CommentSubRootVO2? = null

            init {
                binding.ivMore.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        mData?.let { data ->
                            itemInteract?.onMoreClicked(data, binding.ivMore)
                        }
                    }

                })

                binding.llZan.setClickedWithTrack2(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        mData?.let { data ->
                            if (data.praise == 0) {
                                binding.ivZan.setImageResource(R.drawable.footbar_zan_pre)
                                //添加缩放动画
                                IVPraiseAnimalUtils.startZoomAnimal(binding.ivZan)
                            }

                            // Reads the listener from the binding, which is set to itemInteract
                            // just before the holder is returned.
                            binding.itemInteract?.onPraiseClick(data)
                        }
                    }
                }, binding.bp, "A_DT0042001947", null)
            }

            override fun onPropertyChanged(sender: Observable?, data: CommentSubRootVO2, i: Int) {
                // Any property id other than 2 is ignored.
                if (i == 2) {
                    mData = data
                    binding.vo = data
                    // Icon set follows the theme, then the state: on the black theme, praise 0
                    // gives the gray icon and any other value the highlighted one without
                    // background.
                    binding.ivZan.setImageResource(
                        if (data.isBlackTheme) {
                            if (data.praise == 0) {
                                R.drawable.footbar_zan_gray
                            } else {
                                R.drawable.footbar_zan_pre_without_bg
                            }
                        } else {
                            if (data.praise == 0) {
                                R.drawable.footbar_zan
                            } else {
                                R.drawable.footbar_zan_pre
                            }
                        }
                    )
                    binding.executePendingBindings()
                }
            }

            override fun setData(data: CommentSubRootVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Chosen from mData, which the line above has just set to data.
                binding.ivMore.setBackgroundResource(if (mData?.isBlackTheme == true) R.drawable.feed_icon_black_more else R.drawable.feed_icon_more)

                binding.authorName?.let {
                    val authorData = SubCommentNameView.SubCommentData()
                    authorData.userName = data?.author ?: ""
                    authorData.userId = data?.authorId ?: ""
                    authorData.isAuthorId = data?.firstAutherId ?: ""
                    it.initData(authorData)
                }

                ImageLoader.adapterLoadImg(binding.certifyView, data?.authorLogo)
                // Elvis binds tighter than !=, so a null toAuthorId is compared as "1" against
                // firstReplyAuthorId; the reply-to name shows only when toAuthor is not blank and
                // that id differs.
                if (!data?.toAuthor.isNullOrBlank() && data?.toAuthorId ?: "1" != data?.firstReplyAuthorId) {
                    binding.toAuthorName?.let {
                        it.visible()
                    }
                    binding.toAuthorStr?.visible()
                    binding.toAuthorName?.let {
                        val authorData = SubCommentNameView.SubCommentData()
                        authorData.userName = data?.toAuthor ?: ""
                        authorData.userId = data?.toAuthorId ?: ""
                        authorData.isAuthorId = data?.firstAutherId ?: ""
                        it.initData(authorData)
                    }
                } else {
                    binding.toAuthorName?.let {
                        it.gone()
                    }
                    binding.toAuthorStr?.gone()
                }
                // Fills tvContent from content and highlightPositionList; the emptiness check
                // below reads the text this sets.
                lazyParseAndDisplay(binding.tvContent, 2, data?.content, data?.highlightPositionList)
                if (data?.imageInfo != null) {
                    val imageInfo: ImageInfo = data.imageInfo!!
                    // Fits the image into a 155 by 155 dp area; an id that is not numeric, such as
                    // "abc", becomes 0.
                    ImageUtil.setImageViewSize(imageInfo, getDp(155), getDp(155), binding.contentImg, true, ImageInfoConfig().apply {
                        id = data.id.toIntOrNull() ?: 0
                        source = "0"
                    })
                    binding.contentImg.visible()
                } else {
                    binding.contentImg.gone()
                }

                // Hides the text view when content produced no text, so an image-only reply shows
                // no empty line.
                if (binding.tvContent?.text.isNullOrEmpty()) {
                    binding.tvContent.gone()
                } else {
                    binding.tvContent.visible()
                }

                val mEmoji = EmojiManger.newInstant
                // Emoji handling runs on the text already set above, then useMovementMethod is
                // applied to the same view.
                mEmoji.handlerEmojiText(context, binding.tvContent, binding.tvContent.text)
                useMovementMethod(binding.tvContent)

                // A plain touch on the layout opens the item and any other gesture this listener
                // reports requests a reply.
                binding.contentLayout.setOnTouchListener(object : OnCheckLongClickListener() {
                    override fun performClick(click: Boolean) {
                        if (click) {
                            mData?.let { itemInteract?.onItemClicked(it) }
                        } else {
                            mData?.let { itemInteract?.requestAddReply(it) }
                        }
                    }
                })
                // On the text itself the mapping is reversed: a tap requests a reply and a long
                // press opens the item.
                binding.tvContent.setOnClickListener(View.OnClickListener { view: View? -> mData?.let { itemInteract?.requestAddReply(it) } })
                binding.tvContent.setOnLongClickListener(View.OnLongClickListener { v: View? ->
                    mData?.let { itemInteract?.onItemClicked(it) }
                    // Returning true consumes the long press, so no click follows it.
                    true
                })
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Is null until setData has run.
            override fun getReactiveDataIfExist(): ReactiveData<out CommentSubRootVO2>? {
                return mData
            }
        }

        // Set once here so layout bindings can use the holder and listener before any data is
        // bound.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
