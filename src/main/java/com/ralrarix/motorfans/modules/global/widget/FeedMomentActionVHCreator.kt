/*
 * Builds the action row shown under a feed moment: it inflates a data-bound layout, widens its
 * horizontal padding and returns an anonymous view holder that binds a FeedMomentActionVO2.
 * setData does the full bind. It stores the item, hands it to the interaction callback and shows
 * the first reply. It then sets the visibility of the circle, topic, location, follow-up comment
 * and share views from isZone, isMyPublishScore and fields of dto. Later changes arrive through
 * onPropertyChanged, which rebinds less. The praise click reads the item stored by setData, so it
 * does nothing until setData has run with non-null data.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.motorfans.util.ImageUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * showShare and extraPadding are applied once to each inflated view in createViewHolder, so every
 * holder this creator makes shares them rather than varying per item.
 */
class FeedMomentActionVHCreator(
        val itemInteract: FeedMomentActionItemInteract?,
        val replyType: Int, private val showShare: Boolean = true
        , private val extraPadding: Int = 0) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMomentActionVO2, AppVhFeedMomentActionBinding> {
        val binding: AppVhFeedMomentActionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_feed_moment_action, parent, false)

        // Set once at creation, not per item, so a holder keeps this share setting across all the
        // items it is recycled for.
        binding.showShare = showShare
        binding.root.apply {
            // extraPadding is added on top of the layout's own start and end padding, in pixels as
            // setPadding expects; e.g. 12 px layout padding plus extraPadding 8 gives 20 px on
            // each side.
            setPadding(paddingStart + extraPadding, paddingTop, paddingEnd + extraPadding, paddingBottom)
        }

        val vh: DataBindingViewHolder<FeedMomentActionVO2, AppVhFeedMomentActionBinding> =
                object : DataBindingViewHolder<FeedMomentActionVO2, AppVhFeedMomentActionBinding>(binding),
                        IReactiveViewHolder<FeedMomentActionVO2> {

                    // Last item passed to setData; null until then. It is also returned as the
                    // holder's reactive data.
                    var mData : FeedMomentActionVO2? = null

                    init {
                        // Registered once per holder; the handler reads mData at click time, so it
                        // follows whatever item the recycled holder currently shows.
                        binding.llPraise.setOnClickListener {
                            onPraiseClick(binding, it)
                        }
                    }

                    private fun onPraiseClick(binding: AppVhFeedMomentActionBinding, it: View) {
                        mData?.apply {
                            // The selected icon and zoom animation play only when the item is not
                            // yet praised and the user is logged in. The callback below still runs
                            // for any non-null item, so the interaction handles logged-out or
                            // already-praised clicks.
                            if (praise == 0 && IUserInfoHolder.userInfo.hasLogin()) { //是否点了赞
                                binding.imgPraisecnt.setImageResource(R.drawable.icon_zone_zan_select)
                                IVPraiseAnimalUtils.startZoomAnimal(binding.imgPraisecnt)
                            }
                            binding.itemInteract?.onPraiseClick(this)
                        }
                    }

                    // Only the first reply is shown. A null list and an empty list both make the
                    // chain yield null, so the trailing also hides replyLayout in either case.
                    private fun bindReplies(vo : FeedMomentActionVO2) {
                        vo.replycontents?.let {
                            replycontents ->
                            replycontents.takeIf { it.isNotEmpty() }?.also {
                                replycontentCopy: List<FeedMomentActionItemVO2.Impl> ->
                                binding.replyLayout.visible()
                                val impl = replycontentCopy[0]
                                ImageLoader.adapterLoadImg(binding.imgHead, impl.autherImg)
                                binding.name.text = impl.name
                                binding.replyLikeCount.text = impl.praisecnt
                                binding.replyContent.text = impl.itemString
                                // Maps imageInfo to its URL, giving null when imageInfo is null; a
                                // null or empty URL hides the image, otherwise it is sized into a
                                // 50 dp by 50 dp box and shown.
                                impl.imageInfo?.let {
                                    it.imgUrl
                                }.also {
                                    if (it.isNullOrEmpty()) {
                                        binding.img.gone()
                                    } else {
                                        ImageUtil.setImageViewSize(impl.imageInfo, 50.getDp(), 50.getDp(), binding.img, false, ImageInfoConfig())
                                        binding.img.visible()
                                    }
                                }

                                // Runs after the text is set because it takes its input from the
                                // view's current text.
                                EmojiManger.newInstant.handlerEmojiText(context, binding.replyContent, binding.replyContent.text)
                                // The head layout is hidden when the first reply's isAuthor is
                                // true and shown otherwise, so a recycled view never keeps the
                                // previous state.
                                if (impl.isAuthor){
                                    binding.headLayout.gone()
                                }else{
                                    binding.headLayout.visible()
                                }
                            }
                        }.also {
                            if (it == null){
                                binding.replyLayout.gone()
                            }
                        }
                    }

                    override fun onPropertyChanged(observable: Observable?,
                                                   data: FeedMomentActionVO2,
                                                   i: Int) {

                        // Code 1 rebinds the item and its replies, code 2 only the item; any other
                        // code just flushes pending bindings. The flush applies binding changes
                        // immediately instead of on the next frame.
                        when (i) {
                            1 -> {
                                binding.vo = data
                                bindReplies(data)
                            }
                            2 -> {
                                binding.vo = data
                            }
                        }
                        binding.executePendingBindings()
                    }

                    override fun setData(data: FeedMomentActionVO2?) {
                        super.setData(data)
                        this.mData = data
                        binding.vo = data
                        // With null data only vo is cleared; the label and button visibility from
                        // the previous item stays as it was.
                        data?.apply {
                            // The item is injected into the interaction before any views are
                            // bound.
                            itemInteract?.inject(this)
                            bindReplies(data)
                            // All three labels are reset to gone first because holders are
                            // recycled; each is shown again below only when its own condition
                            // holds.
                            binding.zoneName.gone()
                            binding.talkName.gone()
                            binding.locationName.gone()
                            //帖子所属的圈子和话题
                            data.dto.hoopName.takeIf { it.isNullOrEmpty().not() }?.apply {
                                // The circle label is shown only for items where isZone is false
                                // and hoopName is non-empty; its text is hoopName followed by the
                                // "摩友圈" suffix. A click with an empty hoopId does nothing.
                                // Otherwise it opens ZoneDetailActivity and reports both
                                // onCtrClick and goZoneDetailPoint tagged "hoop_detail".
                                if (data.isZone.not()) {
                                    binding.zoneName.visible()
                                    binding.zoneName.text = this + "摩友圈"
                                    binding.zoneName.setOnClickListener { view ->
                                        val hoopId = data.dto.hoopId
                                        hoopId.takeIf { it.isNullOrEmpty().not() }?.also {
                                            ZoneDetailActivity.launch(context, it)
                                            binding.itemInteract?.onCtrClick(data)
                                            itemInteract?.goZoneDetailPoint(data.dto,
                                                    it, "hoop_detail",
                                                    this + "摩友圈")
                                        }
                                    }
                                }
                            }

                            // The topic label is shown only for zone items whose first circle has
                            // a non-empty name.
                            data.dto.circleList?.takeIf { it.firstOrNull()?.name.isNullOrEmpty().not() }?.apply {
                                if (data.isZone) {
                                    binding.talkName.visible()
                                    binding.talkName.text = this.first().name
                                    binding.talkName.setOnClickListener {view ->
                                        val hoopId = data.dto.hoopId
                                        // The click is gated on a non-empty hoopId, but the topic
                                        // screen is opened from the first circle's shortTopicId
                                        // and shortType. The click is reported with the
                                        // "topic_detail" tag.
                                        hoopId.takeIf { it.isNullOrEmpty().not() }?.also {
                                            val topics = this
                                            val shortTopicId = topics.first().shortTopicId
                                            val shortType = topics.first().shortType
                                            ShortTopicDetailActivity.newInstance(context, shortTopicId, shortType)
                                            itemInteract?.goZoneDetailPoint(data.dto,
                                                    it, "topic_detail",
                                                    topics.first().name)
                                        }
                                    }
                                }
                            }

                            // The location is shown only for zone items with a non-empty location.
                            data.dto.location?.takeIf { it.isNullOrEmpty().not() }?.apply {
                                if (data.isZone) {
                                    binding.locationName.visible()
                                    binding.locationName.text = this
                                }
                            }

                            // The follow-up button depends on carScoreFollowVO. Null shows "追加评论"
                            // in dark text. Status "0" hides it, and "1" matches the null case.
                            // Status "2" shows "系统删除" and "3" shows "审核中", both in grey. A null or
                            // other status leaves the button as the previous bind left it.
                            if (isMyPublishScore) {  //@本人
                                data.dto.carScoreFollowVO.also {
                                    if (it == null) { //未追评
                                        binding.koubeiAddComment.visible()
                                        binding.koubeiAddComment.text = "追加评论"
                                        binding.koubeiAddComment.setTextColor(Color.parseColor("#333333"))
                                    } else {
                                        data.dto.carScoreFollowVO?.status?.apply {
                                            when (this) {
                                                "0" -> binding.koubeiAddComment.gone()
                                                "1" -> {
                                                    binding.koubeiAddComment.apply {
                                                        visible()
                                                        text = "追加评论"
                                                        setTextColor(Color.parseColor("#333333"))
                                                    }
                                                }
                                                "2" -> {
                                                    binding.koubeiAddComment.apply {
                                                        visible()
                                                        text = "系统删除"
                                                        setTextColor(Color.parseColor("#999999"))
                                                    }
                                                }
                                                "3" -> {
                                                    binding.koubeiAddComment.apply {
                                                        visible()
                                                        text = "审核中"
                                                        setTextColor(Color.parseColor("#999999"))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Runs after the follow-up step, so status 1 always hides the
                                // follow-up button and shows the edit and not-passed views,
                                // whatever the follow-up state was.
                                if (data.dto.status == 1) {
                                    binding.textEdit.visible()
                                    binding.koubeiAddComment.gone()
                                    binding.noPass.visible()
                                } else {
                                    binding.textEdit.gone()
                                    binding.noPass.gone()
                                }
                            } else {
                                // For items that are not the user's own, the edit, follow-up and
                                // not-passed views are all hidden.
                                binding.textEdit.gone()
                                binding.koubeiAddComment.gone()
                                binding.noPass.gone()
                            }
                            if(data.dto.isRefit){
                                // Invisible rather than gone, so the share area keeps its space in
                                // the row for refit items.
                                binding.shareLayout.invisible()
                            }else{
                                binding.shareLayout.visible()
                            }
                        }
                        // Flushes every change above at once, so the row is fully drawn for this
                        // item before it is shown.
                        binding.executePendingBindings()
                    }

                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    override fun getReactiveDataIfExist(): ReactiveData<out FeedMomentActionVO2>? {
                        // This works because FeedMomentActionVO2 is itself the ReactiveData type;
                        // the result is null before the first setData.
                        return mData
                    }
                }
        // These binding variables are set after the holder exists; the praise handler calls
        // itemInteract through the binding, so it relies on this assignment.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
