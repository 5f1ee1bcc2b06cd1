/*
 * Binds one top-level comment row: author details, certification badges, the content text or a
 * deleted or blocked placeholder, an optional image, the praise state, and a nested non-scrolling
 * list of replies. Construction wires the tracking context, the reply adapter and the click
 * listeners once. setData then fills every view from a RootCommentVO2, setting both the shown and
 * the hidden state because holders are recycled. Listeners read mData when they fire, so they act
 * on whatever item is bound at that moment. Row and reply actions go to the creator's
 * RootCommentItemInteract and do nothing when it is null.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.graphics.Color
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRootCommentBinding
import com.ralrarix.motorfans.modules.at.core.lazyParseAndDisplay
import com.ralrarix.motorfans.modules.at.core.useMovementMethod
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.setClickedWithTrack2
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.motorfans.util.ImageUtil
import java.util.Collections
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class RootCommentViewHolder(
        private val creator: RootCommentVHCreator,
        private val binding: AppVhRootCommentBinding

) : DataBindingViewHolder<RootCommentVO2, AppVhRootCommentBinding>(binding),
        IReactiveViewHolder<RootCommentVO2> {

    /**
     * This is the currently bound item, replaced on every setData call and on property-change
     * callbacks; it is null until the first bind.
     */
    var mData: RootCommentVO2? = null

    /**
     * Tracking context whose data is computed on each call from the current mData, so it reports
     * the bound comment's id, or "0" when nothing is bound.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(obj: String?): List<Pair<String, String>> {
            return Collections.singletonList(
                    Pair("reply_id", (mData?.id ?: 0).toString())
            )
        }
    }

    /**
     * Init blocks run in declaration order, so tracking is attached before dataSet is created, and
     * the second block can use dataSet only because it is declared after it.
     */
    init {
        buryPointContext.wrapBy(creator.parentContext)
        binding.bp = buryPointContext
    }

    val dataSet = PandoraRealRvDataSet<CommentSubRootVO2.Impl>(Pandora.real())

    init {
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)
        // Vertical scrolling is disabled so the nested reply list never scrolls on its own; it
        // just lays out its few rows inside the outer list.
        binding.subRv.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.subRv.adapter = adapter

        // Sub-comment items of this class render with another root-comment creator, which copies
        // this creator's listener, tracking parent, icon and flags.
        dataSet.registerDVRelation(RootCommentVO2.SubCommentImpl::class.java, RootCommentVHCreator(
                creator.interact, creator.parentContext, creator.iconResId,
                creator.enablePraise, creator.enableComment, creator.praiseClickable))
        // Each reply callback is forwarded to the matching child method on the creator's listener,
        // and does nothing when that listener is null.
        dataSet.registerDVRelation(CommentSubRootVO2.Impl::class.java, CommentSubRootVHCreator(object : CommentSubRootItemInteract {
            override fun onItemClicked(vo: CommentSubRootVO2) {
                creator.interact?.childOnItemClicked(vo)
            }

            override fun onPraiseClick(vo: CommentSubRootVO2) {
                creator.interact?.childCommentPraise(vo)
            }

            override fun adoptAnswer(vo: CommentSubRootVO2) {
                creator.interact?.childAdoptAnswer(vo)
            }

            override fun requestAddReply(vo: CommentSubRootVO2) { // 打开子评论输入框
                creator.interact?.childRequestAddReply(vo)
            }

            override fun onMoreClicked(vo: CommentSubRootVO2, view: View) {
                creator.interact?.moreChildBtnClick(vo, view)
            }

        }))


        // Praise taps go through the tracked click helper with the row's tracking context, so
        // every tap is reported with this comment's reply id.
        binding.llPraise.setClickedWithTrack2(object : OnSingleClickListener() {

            override fun onClicked(view: View?) {
                // When praiseClickable is false, taps are ignored entirely: no animation and no
                // callback.
                if (creator.praiseClickable) {
                    mData?.apply {
                        // 点赞动画
                        if (praise == 0 && Utility.checkHasLogin()) {
                            // The filled icon and zoom animation play only when the item is not
                            // yet praised and the user is logged in. The callback fires either
                            // way, so a logged-out tap still reaches the listener.
                            binding.ivPraise.setImageResource(if (isBlackTheme) R.drawable.footbar_zan_pre_without_bg else R.drawable.footbar_zan_pre)
                            IVPraiseAnimalUtils.startZoomAnimal(binding.ivPraise)
                        }
                        binding.itemInteract?.onPraiseClick(this)
                    }
                }
            }

        }, binding.bp, "A_DT0042001947", null)

        // Fold and show-more read mData at click time and hand the whole item to the listener.
        binding.foldBtn?.setOnClickListener { v ->
            mData?.apply {
                creator.interact?.foldBtn(this)
            }
        }

        binding.showMoreBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                mData?.apply {
                    creator.interact?.showMoreBtn(this)
                }
            }
        })

    }

    /**
     * Shows at most two replies. For example, 5 replies show items 0 and 1 plus the more layout,
     * while 2 replies show both with it hidden. A null or empty list hides the list, its
     * background and the more layout.
     */
    private fun bindReplies(vo: RootCommentVO2) {
        if (Check.isListNullOrEmpty(vo.replyContents)) {
            binding.subRv.visibility = View.GONE
            binding.moreLayout.visibility = View.GONE
            binding.childBg.visibility = View.GONE
        } else {
            binding.subRv.visibility = View.VISIBLE
            binding.childBg.visibility = View.VISIBLE
            if ((vo.replyContents?.size ?: 0) > 2) {
                binding.moreLayout.visibility = View.VISIBLE
                // subList returns a view backed by the item's reply list rather than a separate
                // list.
                dataSet.setData(vo.replyContents?.subList(0, 2))
            } else {
                binding.moreLayout.visibility = View.GONE
                dataSet.setData(vo.replyContents)
            }
        }
    }

    /**
     * Only ids 1, 2 and 3 are handled, and any other id is ignored. Ids 1 and 3 do a full rebind.
     * Id 2 refreshes only the binding and the praise icon, skipping the content, replies and
     * listeners.
     */
    override fun onPropertyChanged(sender: Observable?, data: RootCommentVO2, propertyId: Int) {
        when (propertyId) {
            1 -> setData(data)
            2 -> {
                mData = data
                binding.vo = data
                // The icon choice matches the one in setData: the theme picks the icon set, and
                // praise == 0 picks the unfilled icon.
                binding.ivPraise.setImageResource(
                        if (data.isBlackTheme) {
                            if (data.praise == 0) R.drawable.footbar_zan_gray else R.drawable.footbar_zan_pre_without_bg
                        } else {
                            if (data.praise == 0) R.drawable.footbar_zan else R.drawable.footbar_zan_pre
                        })
                binding.executePendingBindings()
            }
            3 -> {
                setData(data)
            }
        }

    }

    /**
     * Rebinds every view of the row. The order matters: the content text is set before emoji
     * handling, and both happen before the empty-text check that hides the content view.
     */
    override fun setData(data: RootCommentVO2?) {
        super.setData(data)

        mData = data

        binding.vo = data

        data?.apply {
            // A blocked item disables praise and comment even when the creator enables them.
            binding.enablePraise = creator.enablePraise && !isBlocked
            binding.enableComment = creator.enableComment && !isBlocked

            // Deletion is checked before blocking. A deleted item shows a fixed string, a blocked
            // item shows its raw content unparsed, and both use the hint color.
            if (data.isContentDeleted) {
                binding.tvContent.setText(com.zennerel.emotofine.R.string.detail_comment_delete)
                binding.tvContent.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.v172_colorTextHint))
            } else if (data.isBlocked){
                binding.tvContent.text = data.content
                binding.tvContent.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.v172_colorTextHint))
            } else {
                // Only normal content gets mention parsing, highlight positions and a link
                // movement method, with a text color chosen by theme.
                lazyParseAndDisplay(binding.tvContent, 2, data.content, data.bean.highlightPositionList)
                useMovementMethod(binding.tvContent)
                binding.tvContent.setTextColor(ContextCompat.getColor(context,
                        if (isBlackTheme) com.ralrarix.mtvideo.R.color.white else com.ralrarix.mtvideo.R.color.colorTextFirst))
            }

            // The author id is captured now, so the avatar click opens the profile of the author
            // bound at this time.
            val autherid = data.authorEntity.autherid
            binding.certifyView.setOnClickListener(object :OnSingleClickListener(){
                override fun onClicked(view: View?) {
                    UserBio2Activity.startActivity(context, autherid)
                }
            })

            // The publisher icon is cleared as well as hidden when it does not apply, so a
            // recycled row keeps no previous drawable.
            if (isPublisher) {
                binding.imgStub1.visible()
                binding.imgStub1.setImageResource(creator.iconResId)
            } else {
                binding.imgStub1.gone()
                binding.imgStub1.setImageDrawable(null)
            }

            if (isTop) {
                binding.toTop.visible()
            } else {
                binding.toTop.gone()
            }

            if (bean.isShowHoopMaster) {
                binding.zoneOwnerIcon.visible()
            } else {
                binding.zoneOwnerIcon.gone()
            }

            if (bean.isAuthorPraise){
                binding.authorPraise.visible()
            }else{
                binding.authorPraise.gone()
            }

            // nameIcon is hidden first and reappears only if a certification drawable id greater
            // than 0 is found. Without this reset, a recycled row could keep another author's
            // badge.
            binding.nameIcon.gone()
            // The gender icon is shown only when gender equals 2; a null author or gender hides
            // it.
            binding.homeFeedAuthorGender.setVisible(mData?.authorEntity?.gender == 2)
            binding.homeFeedAuthorGender.setImageResource(com.zennerel.emotofine.R.drawable.icon_dfeed_nv)

            // An empty or null certification list hides the tag icon and the motor label in the
            // fallback branch below.
            mData?.authorEntity?.certifyList?.takeIf { it.isNotEmpty() }?.let { certifyES->
                val certifyDrawableRes = AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(certifyES)

                if(certifyDrawableRes > 0){
                    binding.nameIcon.setBackgroundResource(certifyDrawableRes)
                    binding.nameIcon.visible()
                }
                binding.tagIcon.setVisible(AuthorCertifyEntity.isHaloOfficeAuthor(certifyES))

                val haloAuth = certifyES.firstOrNull { it.type == 3 && it.status == 1 }
                val creatAuth = certifyES.firstOrNull { it.type == 2 }

                // Label priority: a type 2 entry wins, then type 5, then type 8. Otherwise the
                // first type 3 entry with status 1 supplies its carName, and if none exists the
                // label is blank.
                val homeFeedAuthorMotorText = if (creatAuth == null) {
                    val brandAuth = certifyES.firstOrNull { it.type == 5 }
                    if (brandAuth != null) {
                        "认证品牌方账户"
                    } else {
                        val femaleAuth = certifyES.firstOrNull { it.type == 8 }
                        if (femaleAuth != null) {
                            "认证女摩友"
                        } else {
                            if (haloAuth != null) haloAuth.carName else ""
                        }
                    }
                } else "认证创作者"

                // A blank label, including a blank carName, hides the view instead of showing
                // empty text.
                if(homeFeedAuthorMotorText.isNotBlank()){
                    binding.homeFeedAuthorMotor.text = homeFeedAuthorMotorText
                    binding.homeFeedAuthorMotor.visible()
                }else{
                    binding.homeFeedAuthorMotor.gone()
                }

            } ?: kotlin.run {
                binding.tagIcon?.gone()
                binding.homeFeedAuthorMotor.gone()
            }


            // A redName value of 0, or a missing one, counts as no red name; anything above 0
            // shows its badge and the accent name color.
            val redNameValue = mData?.authorEntity?.redName ?: 0
            if (redNameValue > 0) {
                binding.redNameIcon.visible()
                binding.redNameIcon.backgroundRes(mData?.authorEntity?.redName)
                binding.homeFeedAuthorName.setTextColor(Color.parseColor("#FF5924"))
            } else {
                binding.homeFeedAuthorName.setTextColor(Color.parseColor("#999999"))
                binding.redNameIcon.gone()
            }

            // activationLevel is a string. A null or non-numeric value is passed as null rather
            // than throwing.
            binding.headIcon.initData(mData?.authorEntity?.activationLevel?.toIntOrNull(),false)

            ImageLoader.adapterLoadAvatar(binding.certifyView, data.authorEntity.autherimg)


            // With no lastPartId, or when the item is folded, replies are truncated to two.
            // Otherwise every reply is shown with the more layout visible.
            if (mData?.lastPartId.isNullOrBlank() || mData?.isFold == true) {
                bindReplies(data)
            } else {
                binding.subRv.visibility = View.VISIBLE
                binding.childBg.visibility = View.VISIBLE
                binding.moreLayout.visibility = View.VISIBLE
                // Setting data inside a transaction ended silently, then calling notifyChanged,
                // updates the adapter with one notification.
                dataSet.startTransaction()
                dataSet.setData(mData?.replyContents)
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            }

            // Emoji replacement works on the text already in tvContent, so it must run after the
            // content branch above.
            EmojiManger.newInstant
                    .handlerEmojiText(context, binding.tvContent, binding.tvContent.text);

            binding.ivMore.setBackgroundResource(if (isBlackTheme) R.drawable.feed_icon_black_more else R.drawable.feed_icon_more)

            binding.ivPraise.setImageResource(
                    if (isBlackTheme) {
                        if (praise == 0) R.drawable.footbar_zan_gray else R.drawable.footbar_zan_pre_without_bg
                    } else {
                        if (praise == 0) R.drawable.footbar_zan else R.drawable.footbar_zan_pre
                    })

            // A long press on the row or on the text calls onItemClicked; there is no plain click
            // listener here.
            binding.parent.setOnLongClickListener { _ ->
                creator.interact?.onItemClicked(this)
                true
            }

            binding.tvContent.setOnLongClickListener { _ ->
                creator.interact?.onItemClicked(this)
                true
            }


            binding.ivMore.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    creator.interact?.moreBtnClick(this@apply, binding.ivMore)
                }
            })

            // The image is sized within 155dp bounds. Its config carries this comment's id, and
            // the view is hidden when there is no imageInfo.
            if (data.bean.imageInfo != null) {
                ImageUtil.setImageViewSize(data.bean.imageInfo, getDp(155), getDp(155), binding.contentImg,true,
                        ImageInfoConfig().apply {
                            id=data.id
                            source="0"
                        }
                )
                binding.contentImg.visible()
            } else {
                binding.contentImg.gone()
            }

            // Empty text after the branches above hides the content view.
            if (binding.tvContent.text.isNullOrEmpty()) {
                binding.tvContent.gone()
            } else {
                binding.tvContent.visible()
            }

            // The fold button shows only when lastPartId is present and canFold is true; a null
            // canFold counts as false.
            if (mData?.lastPartId.isNullOrBlank()){
                binding.foldBtn?.gone()
            }else{
                binding.foldBtn?.setVisible(mData?.canFold?:false)
            }
            // Show-more is hidden only when loadMore is false and the item is not folded. For
            // example, loadMore false with isFold true shows it, and a null loadMore shows it.
            binding.showMoreBtn?.setVisible(if (mData?.loadMore == false) mData?.isFold == true else true)
            if ((mData?.loadMore == true && mData?.lastPartId.isNullOrBlank())
                    || mData?.isFold == true) {
                "展开${mData?.replyCnt?.let { if(it>0) "${it}条评论" else "更多" }}".also {
                    // The count form is used when replyCnt is above 0. For example, 12 gives the
                    // label with "12条评论", while 0 falls back to "更多".
                    binding.showMoreBtn?.text = it
                }
            } else {
                binding.showMoreBtn?.text = "展开更多"
            }

        }

        // Flushes pending binding expressions now rather than on the next frame, so the row shows
        // the new item at once.
        binding.executePendingBindings()
    }


    /**
     * Double dispatch: the visitor receives this concrete holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Exposes the bound item for reactive observation; it returns null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RootCommentVO2>? {
        return mData
    }

}
