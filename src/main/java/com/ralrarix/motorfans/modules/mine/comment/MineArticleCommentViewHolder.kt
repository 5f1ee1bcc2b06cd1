/*
 * Binds one comment from the user's own comment list into a data-bound row. setData is the single
 * entry point: it fills the text and image views, shows the user's certification badge, and writes
 * into tvDesc a one-line summary of what was commented on. The summary is chosen from the first
 * non-null source in a fixed priority order. After everything is set, emoji markup is rendered and
 * the optional callback runs. Tracking context comes from the parent wrapper.
 */
package com.ralrarix.motorfans.modules.mine.comment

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
import com.ralrarix.motorfans.databinding.AppVhMineArticleCommentBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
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

/**
 * The optional callback is invoked at the end of every setData with this holder. Callers can use
 * it to adjust the row after binding.
 */
class MineArticleCommentViewHolder(val binding: AppVhMineArticleCommentBinding,
                                   view: View,
                                   private val interact: MineArticleCommentItemInteract?,
                                   parentContext: BuryPointContextWrapper,
                                   private val chunkStyleHandlers: List<FeedMomentChunkStyleHandler> = FeedMomentChunkStyleHandlerFactory.getNormalStyle(),
                                   private val callback: ((RecyclerView.ViewHolder) -> Unit)? = null)
    : DataBindingViewHolder<MineArticleCommentVO2, AppVhMineArticleCommentBinding>(binding, view),
    IReactiveViewHolder<MineArticleCommentVO2> {

    /**
     * Tracking wrapper chained to the parent context. It adds no fields of its own, because the
     * inner function returns an empty list.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }.apply { wrapBy(parentContext) }

    /**
     * Convenience constructor that uses the binding root as the item view. It keeps the default
     * normal chunk styles and passes no callback.
     */
    constructor(binding: AppVhMineArticleCommentBinding, interact: MineArticleCommentItemInteract?,
                parentContext: BuryPointContextWrapper)
            : this(binding, binding.root, interact, parentContext)

    /**
     * Kept so getReactiveDataIfExist can hand the same bound object back.
     */
    var mData: MineArticleCommentVO2? = null
    override fun setData(data: MineArticleCommentVO2?) {
        super.setData(data)
        mData = data
        // Both variables are pushed into the binding here but are only applied on
        // executePendingBindings at the end.
        binding.vh = this
        binding.vo = data
        binding.content.text = data?.content
        // A missing or empty URL hides the image. Otherwise the view is sized from the image info
        // within a 155dp by 155dp box.
        if (data?.imgInfo?.imgUrl.isNullOrEmpty()) {
            binding.img.gone()
        } else {
            binding.img.visible()
            ImageUtil.setImageViewSize(data?.imgInfo, getDp(155), getDp(155), binding.img, false, ImageInfoConfig())
        }

        if (data?.content.isNullOrEmpty()) {
            binding.content.gone()
        } else {
            binding.content.visible()
        }

        // The badge comes from the shared user holder, not from the bound item, so every row shows
        // the same badge.
        val userInfo = IUserInfoHolder.userInfo
        val certifyDrawable = AuthorCertifyEntity.getCertifyDrawableRes(userInfo.certifyList)
        ImageLoader.adapterStaticDrawableRes(binding.imgCertify, certifyDrawable)
        // Hiding here can be undone below. With an empty list but a drawable other than -1, the
        // badge ends up visible.
        if (userInfo.certifyList.isNullOrEmpty()) {
            binding.imgCertify.gone()
        }

        if (certifyDrawable != -1) {
            binding.imgCertify.visible()
        }
        if(data!=null){
            // The target thumbnail is hidden for abnormal items even when an image is present.
            if (data.targetImg.isBlank()||data.isAbnormal) {
                binding.rlImg.gone()
            } else {
                binding.rlImg.visible()
            }
            // Reset on every bind so a recycled row doesn't keep a reply image. Only the
            // sourceReply branch shows it again.
            binding.replyImg.gone()
            if(data.isAbnormal){
                binding.tvDesc.text = data?.abnormalText
            }else {
                // The branches are checked in order: sourceReply, essay, second-hand, KouBei,
                // route, punch point, riding activity, refit. Only the first match sets tvDesc. If
                // none match, tvDesc keeps whatever text it already had.
                if (data.realDate?.sourceReply != null) {
                    // "..." stays only when the replied comment has neither text nor image
                    var sourceContent = "..."
                    // Example: a reply with empty text but an image gives sourceContent "". The
                    // line then reads "name:  " and the reply image is shown beside it.
                    if (!TextUtils.isEmpty(data.realDate?.sourceReply?.content) || !data.realDate?.sourceReply?.imageInfo?.imgUrl.isNullOrEmpty()) {
                        sourceContent = data.realDate?.sourceReply?.content ?: ""
                    }
                    val sourceContentStr = (data.realDate?.sourceReply?.username + ":  " + sourceContent).toString()
                    val sourceKeyStr = (data.realDate?.sourceReply?.username + ":  ").toString()
                    if (data.realDate?.sourceReply?.imageInfo?.imgUrl.isNullOrEmpty()) {
                        binding.replyImg.gone()
                    } else {
                        binding.replyImg.visible()
                        ImageUtil.setImageViewSize(data.realDate?.sourceReply?.imageInfo, getDp(50), getDp(50), binding.replyImg, false, ImageInfoConfig())
                    }
                    // The "username:  " prefix is coloured with c517faf, and the rest of the line
                    // keeps the default colour.
                    binding.tvDesc.text = SpanUtils.getStrWithKeyAndColor(context, sourceContentStr, sourceKeyStr, R.color.c517faf)
                }else if(data.realDate?.essayData!=null){
                    // The fixed label is used only when both flags equal 1. Otherwise the title is
                    // used, then the content, and "..." if both are empty.
                    if(data.realDate?.essayData?.hoopFlag==1&&data.realDate?.essayData?.redPacketFlag==1){
                        binding.tvDesc.text = "摩友圈红包动态"
                    }else {
                        binding.tvDesc.text = "..."
                        if (!TextUtils.isEmpty(data.realDate?.essayData?.title)) {
                            binding.tvDesc.text = data.realDate?.essayData?.title
                        } else if (!TextUtils.isEmpty(data.realDate?.essayData?.content)) {
                            binding.tvDesc.text = data.realDate?.essayData?.content
                        }
                    }
                }else if(data.realDate?.secondHandCarData!=null){
                    binding.tvDesc.text = "..."
                    if(!TextUtils.isEmpty(data.realDate?.secondHandCarData?.title)){
                        binding.tvDesc.text = data.realDate?.secondHandCarData?.title
                    }else if(!TextUtils.isEmpty(data.realDate?.secondHandCarData?.content)){
                        binding.tvDesc.text = data.realDate?.secondHandCarData?.content
                    }
                }else if(data.realDate.sourceIsKouBei()){
                    // Brand name and car name are collected with a single space as separator, and
                    // empty entries are removed before the text is built.
                    val value = ApiParam.MultiValue(" ")
                    value.addValue(data.realDate?.brandName)
                    value.addValue(data.realDate?.goodsCarName)
                    value.removeValue("")
                    binding.tvDesc.text = value.toString()
                }else if(data.realDate?.cyclingRouteData!=null){
                    binding.tvDesc.text = "..."
                    if(!TextUtils.isEmpty(data.realDate?.cyclingRouteData?.title)){
                        binding.tvDesc.text = data.realDate?.cyclingRouteData?.title
                    }
                }else if(data.realDate?.motorPunchPointDTO!=null){
                    binding.tvDesc.text = "..."
                    if(!TextUtils.isEmpty(data.realDate?.motorPunchPointDTO?.punchPointName)){
                        binding.tvDesc.text = data.realDate?.motorPunchPointDTO?.punchPointName
                    }
                }else if(data.realDate?.ridingActivityDTO!=null){
                    binding.tvDesc.text = "..."
                    if(!TextUtils.isEmpty(data.realDate?.ridingActivityDTO?.activityName)){
                        binding.tvDesc.text = data.realDate?.ridingActivityDTO?.activityName
                    }
                }else if(data.realDate?.refitListDTO!=null){
                    binding.tvDesc.text = "..."
                    if(!TextUtils.isEmpty(data.realDate?.refitListDTO?.title)){
                        binding.tvDesc.text = data.realDate?.refitListDTO?.title
                    }
                }
            }

            // This runs after every branch has written tvDesc, so emoji markup is applied to the
            // final text of both views.
            EmojiManger.newInstant.handlerEmojiText(context, binding.tvDesc, binding.tvDesc.text)
            EmojiManger.newInstant.handlerEmojiText(context, binding.content, binding.content.text)
        }
        // Applies vh and vo right away instead of on the next frame. Without this, a recycled row
        // could briefly show the previous item's bound values.
        binding.executePendingBindings()
        callback?.invoke(this)
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(observable: Observable?, data: MineArticleCommentVO2, index: Int) {
    }

    /**
     * Returns the same object stored in setData, which must be a ReactiveData for this return to
     * type-check. It is null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MineArticleCommentVO2>? {
        return mData
    }
}
