/*
 * Binds one item of the list of praises received on comments, showing the comment text, the
 * author's certification badge, a one-line description of what was replied to, and the comment and
 * source images. setData does all of the work by hand: it sets visibility, text and image sizes,
 * then runs emoji rendering over the final texts and at the end calls the optional bindCallback.
 * onPropertyChanged only swaps the binding's vo, so the views that setData set by hand keep their
 * last values. mData is the item shared by both paths, and getReactiveDataIfExist hands it back.
 */
package com.ralrarix.motorfans.modules.mine.praise

import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.ApiParam
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMinePraiseCommentBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentChunkStyleHandler
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentChunkStyleHandlerFactory
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.ImageUtil
import com.zennerel.emotofine.R
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class MinePraiseCommentViewHolder(
    val binding: AppVhMinePraiseCommentBinding,
    view: View,
    private val interact: MinePraiseCommentItemInteract?,
    parentContext: BuryPointContextWrapper,
    private val chunkStyleHandlers: List<FeedMomentChunkStyleHandler> = FeedMomentChunkStyleHandlerFactory.getNormalStyle(),
    private val bindCallback: ((RecyclerView.ViewHolder) -> Unit)? = null,
) : DataBindingViewHolder<MinePraiseCommentVO2, AppVhMinePraiseCommentBinding>(binding, view),
    IReactiveViewHolder<MinePraiseCommentVO2> {

    /**
     * This is the last bound item, written by both setData and onPropertyChanged and returned from
     * getReactiveDataIfExist, so it must be a ReactiveData of the item type.
     */
    var mData: MinePraiseCommentVO2? = null

    /**
     * The tracking context adds no key/value pairs of its own; it only joins the parent's chain
     * through the wrapBy call in init.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(
            prefix: String?,
        ): List<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }

    init {
        buryPointContext.wrapBy(parentContext)
    }

    /**
     * This constructor uses binding.root as the item view and keeps the default chunk style
     * handlers and no bindCallback.
     */
    constructor(
        binding: AppVhMinePraiseCommentBinding,
        interact: MinePraiseCommentItemInteract?,
        parentContext: BuryPointContextWrapper,
    ):this(binding, binding.root, interact, parentContext)

    /**
     * Only the data-binding expressions see the new item here; the badge, tvDesc text, emoji spans
     * and image visibility from setData are not recomputed.
     */
    override fun onPropertyChanged(sender: Observable?, data: MinePraiseCommentVO2, mItemId: Int) {
        mData = data
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun setData(data: MinePraiseCommentVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        // This raw text is replaced further down by the emoji-processed version of the same text.
        binding.content.text = data?.content

        // 认证图标
        val userVO = data?.realDate?.getUserVO()
        val certifyList = userVO?.certifyList
        // The badge is hidden for a null or empty list, and also when no drawable maps to the list
        // (a result of -1).
        if (null == certifyList || certifyList.isEmpty()) {
            gone(binding.imgCertify)
        } else {
            val certifyDrawableRes = AuthorCertifyEntity.getCertifyDrawableRes(
                certifyList
            )
            if (certifyDrawableRes != -1) {
                ImageLoader.adapterStaticDrawableRes(binding.imgCertify, certifyDrawableRes)
                visible(binding.imgCertify)
            } else {
                gone(binding.imgCertify)
            }
        }

        data?.apply {
            // rlImg is hidden for a blank target image or an abnormal item; it can still be hidden
            // below when a reply image exists.
            if (targetImg.isBlank() || isAbnormal) {
                gone(binding.rlImg)
            } else {
                visible(binding.rlImg)
            }

            // The checks run in order: abnormal, then reply, essay, second-hand car, koubei and
            // refit case, so only the first match sets tvDesc.
            if (isAbnormal) {
                binding.tvDesc.text = abnormalText
            } else if (realDate.sourceReply != null) { // 源为回复
                var reply = realDate.sourceReply
                val content =  if (!TextUtils.isEmpty(reply?.content)) {
                    reply?.content ?: ""
                } else {
                    "..."
                }
                // For username "Tom" and content "hi", the text is "Tom:  hi", and "Tom:  " is
                // passed as the key to colour with c517faf.
                val strDesc = """${reply?.username}:  $content"""
                val strNeedChange = """${reply?.username}:  """
                binding.tvDesc.text = SpanUtils.getStrWithKeyAndColor(context, strDesc, strNeedChange, R.color.c517faf)
            } else if (realDate.essayData != null) { // 源为文章
                val essayData = realDate.essayData
                // With hoopFlag 1 and redPacketFlag 1 a fixed label is shown; otherwise it falls
                // back to the title, then the content, then "...".
                if (essayData?.hoopFlag == 1) {
                    // 红包爆料
                    if (essayData.redPacketFlag == 1) {
                        binding.tvDesc.text = "摩友圈红包动态"
                    } else {
                        binding.tvDesc.text = "..."
                        if (!TextUtils.isEmpty(essayData.title)) {
                            binding.tvDesc.text = essayData.title
                        } else if (!TextUtils.isEmpty(essayData.content)) {
                            binding.tvDesc.text = essayData.content
                        }
                    }
                } else {
                    binding.tvDesc.text = "..."
                    if (!TextUtils.isEmpty(essayData?.title)) {
                        binding.tvDesc.text = essayData?.title
                    } else if (!TextUtils.isEmpty(essayData?.content)) {
                        binding.tvDesc.text = essayData?.content
                    }
                }

            } else if (realDate.secondHandCarData != null) {// 源为二手车
                binding.tvDesc.text = "..."
                val secondHandCarData = realDate.secondHandCarData
                if(!TextUtils.isEmpty(secondHandCarData?.title)) {
                    binding.tvDesc.text = secondHandCarData?.title
                } else if (!TextUtils.isEmpty(secondHandCarData?.content)) {
                    binding.tvDesc.text = secondHandCarData?.content
                }
            } else if (realDate.sourceIsKouBei()) { // 源为口碑
                // Brand name and car name are collected with a single-space separator, and
                // empty-string values are removed before joining.
                val value = ApiParam.MultiValue(" ")
                value.addValue(realDate.brandName)
                value.addValue(realDate.goodsCarName)
                value.removeValue("")
                binding.tvDesc.text = value.toString()
            } else if (realDate.refitListDTO != null) { // 源为改装案例
                var refitListDTO = realDate.refitListDTO
                val title = refitListDTO?.title ?: "..."
                binding.tvDesc.text = title
            }
            // Emoji rendering has to run after the branches above, because it reads tvDesc.text
            // and content.text as they now stand and writes them back.
            val emojiHandler: EmojiManger = EmojiManger.newInstant
            emojiHandler.handlerEmojiText(context, binding.tvDesc, binding.tvDesc.text)
            val emojiHandler2: EmojiManger = EmojiManger.newInstant
            emojiHandler2.handlerEmojiText(context, binding.content, binding.content.text)

            // 没有评论内容时，隐藏内容，防止空白占用高度
            if (binding.content.text.isNullOrEmpty()) {
                gone(binding.content)
            } else {
                visible(binding.content)
            }

            // 处理图片
            if (imageInfo?.imgUrl.isNullOrEmpty()) {
                gone(binding.img)
            } else {
                visible(binding.img)
                // The comment image is fitted to a 155dp box, while the reply thumbnail below gets
                // 50dp.
                ImageUtil.setImageViewSize(imageInfo, 155.getDp(), 155.getDp(), binding.img, true, ImageInfoConfig())
            }

            // 回复的图片处理
            val sourceImgUrl = replyImageInfo?.imgUrl
            if (sourceImgUrl.isNullOrEmpty()) {
                gone(binding.detailImg)
            } else {
                visible(binding.detailImg)
                ImageUtil.setImageViewSize(replyImageInfo, 50.getDp(), 50.getDp(), binding.detailImg, true, ImageInfoConfig())
                // When a reply thumbnail shows, a bare "..." placeholder is blanked and rlImg is
                // hidden, so only the thumbnail stands for the source.
                if (binding.tvDesc.text == "...") {
                    binding.tvDesc.text = ""
                }
                gone(binding.rlImg)
            }
        }
        binding.executePendingBindings()
        // This runs after executePendingBindings, so the callback sees the views fully bound.
        bindCallback?.invoke(this)
    }

    /**
     * Double dispatch lets the visitor pick its handling for this exact holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MinePraiseCommentVO2>? {
        return mData
    }
}
