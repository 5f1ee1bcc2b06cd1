/*
 * Binds one root comment into a list row and hosts a nested list of its replies. Construction
 * wires a tracking context, a child RecyclerView with its own data set and adapter, and click
 * handlers that forward to the creator's interact callbacks. setData then fills the text, badges,
 * certification labels, image and reply list from a RootCommentVO2. As a reactive holder it
 * rebinds fully for property ids 1 and 3 and refreshes only the praise state for id 2. Replies are
 * capped at two until expanded, either locally or through the creator's foldBtn callback,
 * depending on loadMore, lastPartId and isFold.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.Observable

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRootCommentBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.at.core.lazyParseAndDisplay
import com.ralrarix.motorfans.modules.at.core.useMovementMethod
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setClickedWithTrack2
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.ImageUtil

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The creator is kept for its whole life: its interact, enable flags, stub icon and buryPoint are
 * read on every bind and click, not copied once.
 */
internal class RootCommentVH(val creator: RootCommentVHCreator,
                             binding: AppVhRootCommentBinding)
    : DataBindingViewHolder<RootCommentVO2, AppVhRootCommentBinding>(binding),
        IReactiveViewHolder<RootCommentVO2> {

    /**
     * Last bound comment, read later by click listeners; it is null until the first setData, so
     * handlers that force-unwrap it assume a bind happened before the click.
     */
    var mData: RootCommentVO2? = null

    val buryPointContext: BuryPointContext = BuryPointContext(this)

    /**
     * Backing data for the nested reply list. It holds mixed reply types: both registered view
     * types below are added through it.
     */
    val dataSet: PandoraRealRvDataSet<CommentSubRootVO2.Impl> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Order matters here: binding.bp must be assigned before setClickedWithTrack2 reads it further
     * down.
     */
    init {
        buryPointContext.wrapBy(creator.buryPoint)

        binding.bp = buryPointContext

        val rsAdapter = RvAdapter2(dataSet)
        // Links the data set to the adapter, so later setData calls on dataSet reach the nested
        // RecyclerView without touching the adapter directly.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rsAdapter)

        binding.subRv.layoutManager = SubCommentLayoutManager(context)
        binding.subRv.adapter = rsAdapter
        // Nested sub-comments of type SubCommentImpl reuse this same holder class through a fresh
        // creator carrying the parent's settings, so the parent's callbacks and flags apply to
        // them as well.
        val  creatorSub= RootCommentVHCreator(
            creator.interact,
            creator.buryPoint,
            creator.stubIconRes,
            creator.enablePraise,
            creator.enableComment,
            creator.extraFlag
        )
        dataSet.registerDVRelation(RootCommentVO2.SubCommentImpl::class.java, creatorSub)
        // Child replies get their own item callbacks, and each one is passed on to the matching
        // child-prefixed method of the parent's interact, if interact is set.
        dataSet.registerDVRelation(
            CommentSubRootVO2.Impl::class.java,
            CommentSubRootVHCreator(object : CommentSubRootItemInteract {
                override fun onItemClicked(vo: CommentSubRootVO2) {
                    creator.interact?.childOnItemClicked(vo)
                }

                override fun onPraiseClick(vo: CommentSubRootVO2) {
                    creator.interact?.childCommentPraise(vo)
                }

                override fun onMoreClicked(vo: CommentSubRootVO2, view: View) {
                    creator.interact?.moreChildBtnClick(vo, view)
                }

                override fun requestAddReply(vo: CommentSubRootVO2) {
                    creator.interact?.childRequestAddReply(vo)
                }

                override fun adoptAnswer(vo: CommentSubRootVO2) {
                    creator.interact?.childAdoptAnswer(vo)
                }
            })
        )

        // 点赞
        binding.llPraise.setClickedWithTrack2(PraiseClickListener(creator, this, binding), binding.bp, "A_DT0042001947", null)

        // Folding goes through the creator and does nothing when no data has been bound yet; the
        // button itself may be absent from the layout, hence the safe call.
        binding.foldBtn?.setOnClickListener {
            mData?.let {
                creator.interact?.foldBtn(it)
            }
        }

        binding.showMoreBtn?.setOnClickListener(ShowMoreClickListener(this, creator))
    }

    /**
     * Ids 1 and 3 both run a full setData. Id 2 is a lightweight path that swaps the data
     * reference and praise icon without rebuilding text, badges or replies.
     */
    override fun onPropertyChanged(sender: Observable?, data: RootCommentVO2, propertyId: Int) {
        when (propertyId) {
            1 -> setData(data)
            2 -> {
                this.mData = data
                binding.vo = data

                // Four icons come from two flags: for example, a black theme with praise 0 gives
                // the gray outline, and a light theme with praise 1 gives the filled icon.
                val praiseRes: Int =
                    if (data.isBlackTheme) (if (data.praise == 0) R.drawable.footbar_zan_gray else R.drawable.footbar_zan_pre_without_bg)
                    else (if (data.praise == 0) R.drawable.footbar_zan else R.drawable.footbar_zan_pre)

                binding.ivPraise.setImageResource(praiseRes)

                // Flushes the new vo into the layout now, instead of waiting for the next frame.
                binding.executePendingBindings()
            }
            3 -> {
                setData(data)
            }
        }
    }

    /**
     * Everything below runs only for non-null data. A null bind still clears vo and flushes
     * bindings but leaves the old views and listeners in place.
     */
    override fun setData(data: RootCommentVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        data?.let {

            // Blocked comments disable praise and comment even when the creator enables them.
            binding.enablePraise = creator.enablePraise && !data.isBlocked
            binding.enableComment = creator.enableComment && !data.isBlocked

            // 内容设置
            if (data.isContentDeleted) {
                // Deleted content takes priority over blocked: the text is replaced by a fixed
                // hint string and gets hint color. Blocked content keeps its raw text but also
                // uses hint color.
                binding.tvContent.setText(com.zennerel.emotofine.R.string.detail_comment_delete)
                binding.tvContent.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.v172_colorTextHint))
            } else if (data.isBlocked) {
                binding.tvContent.text = data.content
                binding.tvContent.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.v172_colorTextHint))
            } else {
                // Normal content goes through the mention parser with the highlight positions, and
                // then the movement method is set so the parsed spans can be clicked.
                lazyParseAndDisplay(
                    textView = binding.tvContent,
                    jumpType = 2,
                    content = data.content,
                    mState = data.bean.highlightPositionList
                )

                binding.tvContent.useMovementMethod()
                binding.tvContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (data.isBlackTheme) com.ralrarix.mtvideo.R.color.white else com.ralrarix.mtvideo.R.color.colorTextFirst
                    )
                )
            }

            // 用户头像设置
            val autherid = data.authorEntity.autherid
            // The avatar opens the author's home. A new listener is created on each bind, so it
            // always captures the current data and author id.
            binding.certifyView.setOnClickListener(PublisherIconClickListener(this, data, autherid))

            // 楼主标签显示/隐藏
            if (data.isPublisher) {
                // The publisher badge image comes from the creator, so different screens can
                // supply their own icon. When the badge is hidden its drawable is cleared as well.
                binding.imgStub1.visible()
                binding.imgStub1.setImageResource(creator.stubIconRes)
            } else {
                binding.imgStub1.gone()
                binding.imgStub1.setImageDrawable(null)
            }

            // 置顶标签
            if (data.isTop) {
                binding.toTop.visible()
            } else {
                binding.toTop.gone()
            }

            // 圈主标签
            if (data.bean.isShowHoopMaster) {
                binding.zoneOwnerIcon.visible()
            } else {
                binding.zoneOwnerIcon.gone()
            }


            //作者赞过标签
            if (data.bean.isAuthorPraise) {
                binding.authorPraise.visible()
            } else {
                binding.authorPraise.gone()
            }

            //认证用户
            binding.nameIcon.gone()

            // Gender value 2 shows the gender icon. Any other value, or a missing author, hides
            // it.
            binding.homeFeedAuthorGender.setVisible(mData?.authorEntity?.gender == 2)
            binding.homeFeedAuthorGender.setImageResource(com.zennerel.emotofine.R.drawable.icon_dfeed_nv)
            //认证信息
            val certifyList = mData?.authorEntity?.certifyList?.takeIf { it.isNotEmpty() }
            // An empty certify list is treated like null, so every certification view is hidden in
            // the else branch.
            if (certifyList != null) {
                val certifyIconRes = AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(certifyList)
                // A resource id of 0 or less means no matching icon; the icon then stays hidden
                // from the gone() call made above.
                if (certifyIconRes > 0) {
                    binding.nameIcon.setBackgroundResource(certifyIconRes)
                    binding.nameIcon.visible()
                }

                //光环官方...
                binding.tagIcon.setVisible(AuthorCertifyEntity.isHaloOfficeAuthor(certifyList))

                //名字下面的汉字介绍
                val pssCarName = certifyList.find {
                    // Car-name certification counts only with status 1. It is the lowest-priority
                    // label, used when no creator, brand or female-rider entry exists.
                    it.type == 3 && it.status == 1
                }
                val pssCreater = certifyList.find {
                    it.type == 2
                }
                // Label priority is type 2, then type 5, then type 8, then the approved type 3 car
                // name, else an empty string. Example: a list with a type 5 entry and an approved
                // type 3 entry shows the brand label, not the car name.
                val text = if (pssCreater != null) "认证创作者" else {
                    val pssBrandManager = certifyList.find {
                        it.type == 5
                    }
                    if (pssBrandManager != null) "认证品牌方账户" else {
                        val femaleDriver = certifyList.find {
                            it.type == 8
                        }
                        if (femaleDriver != null) "认证女摩友" else {
                            if (pssCarName != null) pssCarName.carName else ""
                        }
                    }
                }

                // A blank label, including an empty or blank car name, hides the label view rather
                // than showing empty space.
                if (!text!!.isBlank()) {
                    binding.homeFeedAuthorMotor.text = text
                    binding.homeFeedAuthorMotor.visible()
                } else {
                    binding.homeFeedAuthorMotor.gone()
                }

            } else {
                binding.tagIcon?.gone()
                binding.homeFeedAuthorMotor.gone()
            }

            //火力值
            val redValue = mData?.authorEntity?.redName ?: 0
            // A positive red-name value shows its level icon and turns the author name orange;
            // zero or a missing author gives gray.
            if (redValue > 0) {
                binding.redNameIcon.visible()
                binding.redNameIcon.backgroundRes(mData?.authorEntity?.redName)
                binding.homeFeedAuthorName.setTextColor(Color.parseColor("#FF5924"))
            } else {
                binding.homeFeedAuthorName.setTextColor(Color.parseColor("#999999"))
                binding.redNameIcon.gone()
            }

            //等级勋章
            binding.headIcon.initData(mData?.authorEntity?.activationLevel?.toIntOrNull(), false)

            ImageLoader.adapterLoadAvatar(binding.certifyView, data.authorEntity.autherimg)

            // 回复内容设置
            if (mData?.lastPartId.isNullOrBlank() || mData?.isFold == true) {
                // With no lastPartId, or when folded, replies are capped at two by bindReplies.
                bindReplies(data)
            } else {
                // Otherwise, once a later part has been loaded, all reply contents are shown. The
                // transaction is ended silently and then notifyChanged is called once, so the list
                // refreshes a single time.
                binding.subRv.visibility = View.VISIBLE
                binding.childBg.visibility = View.VISIBLE
                binding.moreLayout.visibility = View.VISIBLE
                dataSet.startTransaction()
                dataSet.setData(mData?.replyContents)
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            }

            // emoji表情
            EmojiManger.newInstant.handlerEmojiText(
                context, binding.tvContent,
                binding.tvContent.text
            )

            // 点赞处理
            val moreRes: Int = if (data.isBlackTheme) R.drawable.feed_icon_black_more else R.drawable.feed_icon_more
            // The more icon follows the theme. The praise icon uses the same four-way choice as
            // the id 2 path in onPropertyChanged.
            binding.ivMore.setBackgroundResource(moreRes)
            val praiseRes: Int =
                if (data.isBlackTheme) (if (data.praise == 0) R.drawable.footbar_zan_gray else R.drawable.footbar_zan_pre_without_bg)
                else (if (data.praise == 0) R.drawable.footbar_zan else R.drawable.footbar_zan_pre)

            binding.ivPraise.setImageResource(praiseRes)

            // 长按事件处理
            binding.parent.setOnLongClickListener { view ->
                creator.interact?.onItemClicked(data)
                // Returning true consumes the long press, so no normal click fires after it. Both
                // the row and the text open the same item action.
                true
            }

            binding.tvContent.setOnLongClickListener { view ->
                creator.interact?.onItemClicked(data)
                true
            }

            // more按钮事件处理
            binding.ivMore.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // The single-click guard stops repeated taps from opening the more menu more
                    // than once.
                    creator.interact?.moreBtnClick(data, binding.ivMore)
                }
            })

            // 评论配图显示
            if (data.bean.imageInfo != null) {
                // The image is fitted into a 155 by 155 dp box converted to pixels. The config
                // tags it with the comment id and source "0".
                val w: Int = getDp(155)
                val h: Int = getDp(155)

                ImageUtil.setImageViewSize(
                    data.bean.imageInfo,
                    w, h, binding.contentImg,
                    true,
                    ImageInfoConfig().apply {
                        setId(data.id)
                        setSource("0")
                    }
                )

                binding.contentImg.visible()
            } else {
                binding.contentImg.gone()
            }

            // This check runs after emoji handling, so it sees the final text. A comment with only
            // an image hides the text view.
            if (binding.tvContent.text.isNullOrEmpty()) {
                binding.tvContent.gone()
            } else {
                binding.tvContent.visible()
            }

            // Fold is only offered once an extra part has been loaded (non-blank lastPartId), and
            // only if the data allows it.
            if (!mData?.lastPartId.isNullOrBlank()) {
                binding.foldBtn?.setVisible(mData?.canFold == true)
            } else {
                binding.foldBtn?.gone()
            }

            // The Elvis operator binds tighter than ||, so the button shows when loadMore is true,
            // when isFold is true, or when either is null.
            binding.showMoreBtn?.setVisible(mData?.loadMore ?: true || mData?.isFold ?: true)

            // This condition matches ShowMoreClickListener. Example: loadMore true, no lastPartId
            // and replyCnt 12 gives the text for expanding 12 comments, while replyCnt 0 gives the
            // generic expand-more text.
            if (mData?.loadMore == true && mData?.lastPartId.isNullOrBlank() || mData?.isFold == true) {
                binding.showMoreBtn?.text = if ((mData?.replyCnt?:0) > 0) "展开" + mData?.replyCnt + "条评论" else "展开更多"
            } else {
                binding.showMoreBtn?.text = "展开更多"
            }
        }

        // Runs for null data too, so the cleared vo reaches the layout.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * The bound comment itself is the reactive data this holder observes.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RootCommentVO2>? {
        return mData
    }

    /**
     * Example: 5 replies show the first 2 plus the more layout; 2 replies show both with no more
     * layout; none hides the list, its background and the more layout.
     */
    fun bindReplies(mData: RootCommentVO2) {
        if (Check.isListNullOrEmpty(mData.replyContents)) {
            binding.subRv.visibility = View.GONE
            binding.moreLayout.visibility = View.GONE
            binding.childBg.visibility = View.GONE
        } else {
            binding.subRv.visibility = View.VISIBLE
            binding.childBg.visibility = View.VISIBLE

            if (mData.replyContents?.size?:0 > 2) {
                binding.moreLayout.visibility = View.VISIBLE
                // subList returns a view of the source list, not a copy, so the data set shares
                // the caller's list.
                dataSet.setData(mData.replyContents?.subList(0, 2))
            } else {
                binding.moreLayout.visibility = View.GONE
                dataSet.setData(mData.replyContents)
            }
        }
    }

    private class ShowMoreClickListener(private val holder: RootCommentVH, private val creator: RootCommentVHCreator) : OnSingleClickListener() {
        override fun onClicked(v: View?) {
            // When the server has more replies or the comment is folded, loading is handed to the
            // creator. Otherwise all replies already held are shown locally and the more layout is
            // hidden.
            if ((holder.mData?.loadMore == true && holder.mData?.lastPartId.isNullOrBlank()) || holder.mData?.isFold == true) {
                creator.interact?.foldBtn(holder.mData!!)
            } else {
                holder.binding.moreLayout.visibility = View.GONE
                holder.dataSet.setData(holder.mData?.replyContents)
            }
        }
    }

    private class PraiseClickListener(private val creator: RootCommentVHCreator,
                                      private val holder: RootCommentVH,
                                      private val binding: AppVhRootCommentBinding)
        : OnSingleClickListener() {
        override fun onClicked(v: View?) {
            // The callback's return value shows the praise result. A null return means no result,
            // so the icon is left unchanged.
            creator.interact?.commentPraise(holder.mData!!).also {
                if (null == it) return
                // A successful praise shows the filled icon for the current theme; otherwise the
                // outline icon for that theme is restored.
                val newPraiseRes = if (it.isSuccPraise) {
                    if ((holder.mData?.isBlackTheme ?: false)) R.drawable.footbar_zan_pre_without_bg else R.drawable.footbar_zan_pre
                } else {
                    if ((holder.mData?.isBlackTheme ?: false)) R.drawable.footbar_zan_gray else R.drawable.footbar_zan
                }
                binding.ivPraise.setImageResource(newPraiseRes)
            }
        }
    }

    private class PublisherIconClickListener(val holder: RootCommentVH, val data: RootCommentVO2, val autherid: Int) : OnSingleClickListener() {
        override fun onClicked(v: View?) {
            // Opens the author's home with the avatar as the shared view, passing the page entity
            // from the holder's tracking context.
            NavigationHelper.toOtherHome(holder.binding.root.context,
                autherid,
                holder.binding.certifyView,
                true,
                "A_DT0010",
                holder.buryPointContext.pageEntity)
            // The screen's class name is passed as the trace source. A publisher avatar records
            // one extra publisher trace on top of the user trace.
            data.toUserTrace(holder.binding.root.context.javaClass.simpleName)

            if (data.isPublisher){
                data.toPublisherTrace(holder.binding.root.context.javaClass.simpleName)
            }
        }
    }
}
