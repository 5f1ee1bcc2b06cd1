/*
 * Binds the action bar under a feed moment: circle, topic and location labels, the score follow-up
 * badge, share visibility, a preview of the first reply, and the like button. setData first hands
 * the item to the creator's itemInteract and builds the reply preview, then resets the labels and
 * shows each one according to isZone and the dto fields. onPropertyChanged later rebinds only the
 * parts tied to property ids 1 and 2. Click handlers live in the companion object and take the
 * holder and binding as arguments; the like handler reads mData, so it changes nothing until
 * setData has stored non-null data.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionBinding
import com.ralrarix.motorfans.entity.base.TopicEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicJumper
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.motorfans.util.ImageUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 动态底部操作栏（圈子、话题、地址、口碑、回复、点赞）的 ViewHolder
 */
class FeedMomentActionViewHolder(
    binding: AppVhFeedMomentActionBinding,
    val creator: FeedMomentActionVHCreator
) : DataBindingViewHolder<FeedMomentActionVO2, AppVhFeedMomentActionBinding>(binding),
    IReactiveViewHolder<FeedMomentActionVO2> {

    /**
     * Holds the last value passed to setData, including null; the like click and
     * getReactiveDataIfExist both read it.
     */
    var mData: FeedMomentActionVO2? = null

    override fun setData(data: FeedMomentActionVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        data?.let {
            creator.itemInteract?.inject(it)

            bindReply(it)

            // All three labels are reset to gone before the checks below, so a recycled holder
            // does not keep a label from a previous item that lacks that field.
            binding.zoneName.gone()
            binding.talkName.gone()
            binding.locationName.gone()
            //圈子展示
            it.dto.hoopName?.takeIf {
                // The circle label needs a non-empty hoopName and a non-zone item; for example,
                // hoopName "A" gives the text "A摩友圈".
                it.isNotEmpty()
            }?.let { hoopName ->
                if (!it.isZone) {
                    binding.zoneName.visible()
                    binding.zoneName.text = "$hoopName" + "摩友圈"
                    binding.zoneName.setOnClickListener { v ->
                        openZoneDetail(
                            it,
                            this,
                            binding,
                            creator,
                            hoopName,
                            v
                        )
                    }
                }
            }

            //聊一聊 显示
            it.dto.circleList?.takeIf {
                // Only the first circleList entry is used, and only when its name is non-empty and
                // the item is a zone item; the circle label needs the opposite isZone value, so
                // the two labels never show together.
                it.firstOrNull()?.name.isNullOrEmpty().not()
            }?.let {
                if (data.isZone) {
                    binding.talkName.visible()
                    binding.talkName.text = it.first().name
                    binding.talkName.setOnClickListener { v ->
                        openTopic(data, this, it, creator, v);
                    }
                }
            }


            //地址显示
            it.dto.location?.takeIf { it.isNotEmpty() }?.let { locationName ->
                if (data.isZone) {
                    // Location appears only for zone items with a non-empty location and gets no
                    // click handler.
                    binding.locationName.visible()
                    binding.locationName.text = locationName

                }
            }

            //koubei 显示
            if (it.isMyPublishScore) {
                run {
                    // For the user's own score item, a missing follow-up shows the "追加评论" prompt;
                    // otherwise status "0" hides the badge, "1" shows the prompt in dark text, and
                    // "2" or "3" show grey status text. Any other status matches no branch and
                    // leaves the badge as it was.
                    if (it.dto.carScoreFollowVO == null) {
                        binding.koubeiAddComment.visible()
                        binding.koubeiAddComment.text = "追加评论"
                        binding.koubeiAddComment.setTextColor(Color.parseColor("#333333"))
                    } else {
                        when (it.dto.carScoreFollowVO?.status) {
                            "0" -> {
                                binding.koubeiAddComment.gone()
                            }
                            "1" -> {
                                binding.koubeiAddComment.visible()
                                binding.koubeiAddComment.text = "追加评论"
                                binding.koubeiAddComment.setTextColor(Color.parseColor("#333333"))
                            }
                            "2" -> {
                                binding.koubeiAddComment.visible()
                                binding.koubeiAddComment.text = "系统删除"
                                binding.koubeiAddComment.setTextColor(Color.parseColor("#999999"))
                            }
                            "3" -> {
                                binding.koubeiAddComment.visible()
                                binding.koubeiAddComment.text = "审核中"
                                binding.koubeiAddComment.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                    }
                }

                // dto.status == 1 overrides the branch above: it shows textEdit and hides the
                // badge even if that branch just made it visible.
                if (it.dto.status == 1) {
                    binding.textEdit.visible()
                    binding.koubeiAddComment.gone()
                } else {
                    binding.textEdit.gone()
                }

            } else {
                binding.textEdit.gone()
                binding.koubeiAddComment.gone()
            }

            //屏蔽分享布局
            if (it.dto.isRefit) {
                // invisible rather than gone, so the share area keeps its space in the layout.
                binding.shareLayout.invisible()
            } else {
                binding.shareLayout.visible()
            }

            // Runs last so that, for an Impl3 item that isApprove, it overrides every textEdit and
            // badge choice made above; all other items hide tvExamining.
            if (data is FeedMomentActionVO2.Impl3 && data.dto.isApprove()) {
                binding.textEdit.gone()
                binding.koubeiAddComment.gone()
                binding.tvExamining.visible()
            }else{
                binding.tvExamining.gone()
            }

        }
        // Forces the vo binding to apply now rather than on the next frame, and it also runs when
        // data is null.
        binding.executePendingBindings()
    }

    /**
     * Property id 2 only rebinds vo, id 1 also rebuilds the reply preview, and any other id just
     * flushes pending bindings.
     */
    override fun onPropertyChanged(sender: Observable?, data: FeedMomentActionVO2, propertyId: Int) {
        when (propertyId) {
            2 -> {
                binding.vo = data
            }

            1 -> {
                binding.vo = data
                bindReply(data)
            }
        }
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        // Passes this holder to the visitor typed as FeedMomentActionViewHolder.
        visitor.visit(this as FeedMomentActionViewHolder)
    }

    /**
     * Previews only the first reply; a null or empty replycontents hides the whole reply layout.
     */
    private fun bindReply(data: FeedMomentActionVO2) {
        data.replycontents?.takeIf {
            it.isNotEmpty()
        }?.let {
            binding.replyLayout.visible()
            val it = it[0]
            ImageLoader.adapterLoadImg(binding.imgHead, it.autherImg)
            binding.name.text = it.name
            binding.replyLikeCount.text = it.praisecnt
            // The text is set here and then read back from the view by the emoji handler below, so
            // this line must come before that call.
            binding.replyContent.text = it.itemString
            val imageInfo = it.imageInfo
            // The reply image is sized to 50dp by 50dp and shown only when imageInfo exists and
            // has a non-empty URL.
            if (imageInfo != null && !TextUtils.isEmpty(imageInfo.getImgUrl())) {
                ImageUtil.setImageViewSize(
                    imageInfo, getDp(50),
                    getDp(50), binding.img, false,
                    ImageInfoConfig()
                )
                binding.img.visible()
            } else {
                binding.img.gone()
            }
            //添加表情图片
            EmojiManger.newInstant.handlerEmojiText(
                binding.root.context,
                binding.replyContent,
                binding.replyContent.text
            )
            // Replies marked isAuthor hide the head layout.
            if (it.isAuthor) {
                binding.headLayout.gone()
            } else {
                binding.headLayout.visible()
            }
        } ?: let {
            binding.replyLayout.gone()
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out FeedMomentActionVO2>? {
        // Returns mData, so this is null until setData has received non-null data.
        return if (mData != null) mData else null
    }

    init {

        // Wired once per holder rather than on each bind; every click reads the current item
        // through mData.
        binding.llPraise.setOnClickListener { v ->
            onPraiseClick(
                this@FeedMomentActionViewHolder,
                binding,
                v
            )
        }

    }

    companion object {

        private fun openZoneDetail(
            vo: FeedMomentActionVO2,
            holder: FeedMomentActionViewHolder,
            binding: AppVhFeedMomentActionBinding,
            creator: FeedMomentActionVHCreator,
            hoopName: String,
            view: View?
        ) {
            // Navigation and both tracking calls happen only for a non-empty hoopId; otherwise the
            // click does nothing. The tracking label is built the same way as the shown text,
            // hoopName plus "摩友圈".
            vo.dto.hoopId?.takeIf { it.isNotEmpty() }?.let { hoopId ->
                ZoneDetailActivity.launch(holder.context, hoopId)
                binding.itemInteract?.onCtrClick(vo)
                creator.itemInteract?.goZoneDetailPoint(
                    vo.dto,
                    hoopId,
                    "hoop_detail",
                    "${hoopName}摩友圈"
                )
            }
        }

        private fun openTopic(
            vo: FeedMomentActionVO2,
            holder: FeedMomentActionViewHolder,
            data: MutableList<TopicEntity>,
            creator: FeedMomentActionVHCreator,
            v: View
        ) {
            // Also gated on a non-empty hoopId, which is used only for tracking; the jump itself
            // uses the first topic's fields. The caller has already checked that the list has a
            // first entry.
            vo.dto.hoopId?.takeIf { it.isNotEmpty() }?.let { hoopId ->
                ShortTopicJumper.open(
                    holder.context, ShortTopicJumper.TopicJumpArgs(
                        data.first().shortTopicId,
                        data.first().shortType,
                        data.first().topicUGCType,
                        data.first().topicUrl
                    )
                )
                creator.itemInteract?.goZoneDetailPoint(
                    vo.dto,
                    hoopId,
                    "topic_detail",
                    data.first().name
                )
            }
        }

        private fun onPraiseClick(
            holder: FeedMomentActionViewHolder,
            binding: AppVhFeedMomentActionBinding,
            v: View
        ) {
            val data = holder.mData
            // Shows the selected icon and zoom animation at once, but only when praise == 0, the
            // user has logged in, and itemInteract allows feedback; a null itemInteract counts as
            // allowing it.
            data?.takeIf {
                it.praise == 0 && IUserInfoHolder.userInfo.hasLogin() && (binding.itemInteract?.shouldShowPraiseFeedback()
                    ?: true)
            }?.let {
                binding.imgPraisecnt.setImageResource(R.drawable.icon_zone_zan_select)
                IVPraiseAnimalUtils.startZoomAnimal(binding.imgPraisecnt)
            }

            // Forwarded whenever mData is non-null, including when the item is already praised or
            // the user has not logged in.
            data?.let { binding.itemInteract?.onPraiseClick(it) }
        }
    }
}
