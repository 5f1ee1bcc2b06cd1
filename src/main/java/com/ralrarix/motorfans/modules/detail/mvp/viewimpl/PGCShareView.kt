/*
 * Shows the share and recommendation overlay of a short-video detail page as a FrameLayout that
 * holds three mutually exclusive panels: a normal recommend panel, a full-screen recommend panel
 * and an empty share panel. showRecommendList is the main entry point. It keeps only ItemEntity2
 * entries, binds the first one into the single-item card and up to three into the grid, records in
 * displayEmptyStyle whether anything was bound, and then picks a panel for normal or full-screen
 * mode. showArticleInfo binds only the author header. Every button forwards to
 * onShareActionListener, which is read at click time, so clicks while it is null do nothing.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.HaloAuthorView
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.log.DetailLogManager
import com.ralrarix.motorfans.modules.detail.vh.PGCShareItemInteract
import com.ralrarix.motorfans.modules.detail.vh.PGCShareVHCreator
import com.ralrarix.motorfans.modules.detail.vh.PGCShareVO2
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.view.FollowStatusView
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 短视频:分享
 */
class PGCShareView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Because the layout is inflated with attachToRoot set to true, it becomes a child of this
     * FrameLayout and inflate returns this view, so every later findViewById searches the whole
     * inflated tree.
     */
    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.view_pgc_share_rec, this, true)

    private var recyclerView: RecyclerView? = null
    /**
     * Backs the recommendation grid; bindRecommendList clears and refills it, and the adapter
     * bound in init shows its contents.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    var onShareActionListener: OnShareActionListener? = null

    init {
        recyclerView = rootView.findViewById(R.id.vFullShareRV)

        // Maps PGCShareVO2.Impl items to their view holder creator; a grid item click reaches
        // onRecDataClick through whatever listener is set at that moment, so the listener may be
        // assigned after construction.
        dataSet.registerDVRelation(PGCShareVO2.Impl::class.java, PGCShareVHCreator(object : PGCShareItemInteract {
            override fun onItemClick(vo: PGCShareVO2) {
                onShareActionListener?.onRecDataClick(vo)
            }
        }, BuryPointContextWrapper.createDefault()))

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView?.adapter = adapter
        // Three columns match the cap of three items that bindRecommendList applies, so the grid
        // fills at most one row.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        // Grid spacing is given in dp and converted to pixels for the current screen density.
        recyclerView?.addItemDecoration(Divider.generalGridSpace(3, Utility.dip2px(10f), Utility.dip2px(2f), false))
    }

    /**
     * Starts as true, so before any successful showRecommendList both display methods show the
     * empty share panel. It becomes false only when at least one ItemEntity2 is bound, and it
     * becomes true again when an empty list arrives.
     */
    var displayEmptyStyle = true

    /**
     * Set by showArticleInfo and showRecommendList; the tracking click and follow logging read
     * this field when the click happens, so they see the latest bean, not the one that was bound.
     */
    var bean: ArticleDetailBean? = null
    var wholeVo: ArticleDetailVO2? = null

    /**
     * Fills the full-screen panel: the grid of up to three items, the author header, the collect
     * and praise state, and its action buttons.
     */
    private fun bindRecommendList(items: ArrayList<ItemEntity2>, bean: ArticleDetailBean?) {
        // 只显示3条
        val list = if (items.size > 3) ArrayList<ItemEntity2>(items.subList(0, 3)) else items

        dataSet.startTransaction()
        // Clearing first makes repeated calls replace the grid contents instead of appending to
        // them.
        dataSet.clearAllData()
        for (item2 in list) {
            dataSet.add(PGCShareVO2.Impl(item2))
        }
        dataSet.endTransaction()

        // The author header is bound only when a bean exists, but the button listeners below are
        // attached in every case.
        if (null != bean) {
            ImageLoader.adapterLoadAvatar(rootView.findViewById(R.id.vFullShareAvator), bean.autherImg)
            rootView.findViewById<ImageView>(R.id.vFullShareAvator).setOnClickListener {
                UserBio2Activity.startActivity(context, bean.autherId)
            }
            rootView.findViewById<TextView>(R.id.vFullShareName).text = bean.auther
            // Only gender 2 yields an icon; every other value gives null, so the view keeps its
            // current image.
            when (bean.gender) {
                1 -> null
                2 -> com.zennerel.emotofine.R.drawable.icon_nvxing_default
                else -> null
            }?.also {
                rootView.findViewById<ImageView>(R.id.full_share_sex).setImageResource(it)
            }

            setVideoFollowUI(bean)
            changeCollectionIcon(bean.collect)
            changePraiseIcon(bean.praise, bean)
        }

        // These buttons belong to the full-screen panel; bindRecommendItem wires the matching
        // buttons of the normal panel.
        rootView.findViewById<View>(R.id.vFullReplayLL).setOnClickListener { onShareActionListener?.replayClick() }
        rootView.findViewById<View>(R.id.vFullFavLL).setOnClickListener { onShareActionListener?.onFavClick() }
        rootView.findViewById<View>(R.id.vFullCollectLL).setOnClickListener { onShareActionListener?.onCollectClick() }
        rootView.findViewById<View>(R.id.full_share_circle).setOnClickListener { onShareActionListener?.shareCircle() }
        rootView.findViewById<View>(R.id.full_share_we).setOnClickListener { onShareActionListener?.shareWeChat() }
        rootView.findViewById<View>(R.id.full_share_qq).setOnClickListener { onShareActionListener?.shareQQ() }
        rootView.findViewById<View>(R.id.vFullBackIV).setOnClickListener { onShareActionListener?.onFullBackClick() }
    }

    fun setVideoFollowUI(bean: ArticleDetailBean?) {

    }

    /**
     * Fills the normal panel's single recommendation card from one item and makes that card
     * visible.
     */
    private fun bindRecommendItem(item: ItemEntity2) {
        rootView.findViewById<View>(R.id.vPGCRecommendIncludeView).visibility = View.VISIBLE
        // A blank subject, including one made only of whitespace, falls back to the item's content
        // as the title.
        if (item.subject.isBlank()) {
            rootView.findViewById<TextView>(R.id.vPGCRecommendTitleTV).text = item.content
        } else {
            rootView.findViewById<TextView>(R.id.vPGCRecommendTitleTV).text = item.subject
        }
        rootView.findViewById<TextView>(R.id.vPGCRecommendHintTV).text = item.hintInfo
        rootView.findViewById<TextView>(R.id.vh_video_main_item_duration).text = item.duration

        item.imageInfoList?.takeIf {
            it.isNotEmpty()
        }?.get(0)?.also {
        }

        item.firstImageUrl?.also {
            ImageLoader.adapterLoadImg(rootView.findViewById<ImageView>(R.id.vPGCRecommendIV),
                it)
        }

        rootView.findViewById<View>(R.id.vPGCSingleLL).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                // Tracks the click with the current article id, or an empty string when no bean is
                // set, plus the id of the recommended item, then opens that item's detail page.
                MotorLogManager.track("A_CSP0050002886",
                    Pair.create<String, String>("id", bean?.id ?: ""),
                    Pair.create<String, String>("rec_id", item.id.toString()))
                DetailActivity2.newInstance(context, item.id, item.type)
            }
        })
        rootView.findViewById<View>(R.id.normal_share_circle).setOnClickListener { onShareActionListener?.shareCircle() }
        rootView.findViewById<View>(R.id.normal_share_we).setOnClickListener { onShareActionListener?.shareWeChat() }
        rootView.findViewById<View>(R.id.normal_share_qq).setOnClickListener { onShareActionListener?.shareQQ() }
        rootView.findViewById<View>(R.id.normal_share_play_again).setOnClickListener { onShareActionListener?.replayClick() }
    }

    /**
     * A status of 1 shows the collected icon, text and colour; any other value shows the
     * uncollected state.
     */
    fun changeCollectionIcon(status: Int) {
        if (status == 1) {
            rootView.findViewById<ImageView>(R.id.vFullCollectIV).setImageResource(R.drawable.footbar_shoucang_pre_red)
            rootView.findViewById<TextView>(R.id.vFullCollectTV).text = "已收藏"
            rootView.findViewById<TextView>(R.id.vFullCollectTV).setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
        } else {
            rootView.findViewById<ImageView>(R.id.vFullCollectIV).setImageResource(R.drawable.pgc_share_collect)
            rootView.findViewById<TextView>(R.id.vFullCollectTV).text = "收藏"
            rootView.findViewById<TextView>(R.id.vFullCollectTV).setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.cffffff))
        }
    }

    /**
     * A status of 1 shows the praised icon, colours and text; any other value shows the unpraised
     * state. The count is handled separately from the status.
     */
    fun changePraiseIcon(status: Int, articleDetailBean: ArticleDetailBean) {
        if (status == 1) {
            rootView.findViewById<ImageView>(R.id.vFullFavIV).setImageResource(R.drawable.footbar_zan_pre_red)
            rootView.findViewById<TextView>(R.id.vFullFavCntTV).setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
            rootView.findViewById<TextView>(R.id.vFullFavTV).setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
            rootView.findViewById<TextView>(R.id.vFullFavTV).text = "已赞"
        } else {
            rootView.findViewById<ImageView>(R.id.vFullFavIV).setImageResource(R.drawable.pgc_share_like)
            rootView.findViewById<TextView>(R.id.vFullFavCntTV).setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.cffffff))
            rootView.findViewById<TextView>(R.id.vFullFavTV).setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.cffffff))
            rootView.findViewById<TextView>(R.id.vFullFavTV).text = "点赞"
        }

        // A count of zero or less hides the count view with INVISIBLE, which keeps its layout
        // space; for example, a count of 5 shows "5".
        if (articleDetailBean.praisecnt > 0) {
            rootView.findViewById<TextView>(R.id.vFullFavCntTV).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.vFullFavCntTV).text = articleDetailBean.praisecnt.toString()
        } else {
            rootView.findViewById<TextView>(R.id.vFullFavCntTV).visibility = View.INVISIBLE
        }
    }

    /**
     * The empty style takes priority: when nothing is bound, the empty panel shows even in
     * full-screen mode. Otherwise only the full-screen panel is visible.
     */
    fun displayFullScreenShareStyle() {
        if (displayEmptyStyle) {
            rootView.findViewById<View>(R.id.vIncludeNormalRecView).visibility = View.GONE
            rootView.findViewById<View>(R.id.vIncludeFullScreenRecView).visibility = View.GONE
            rootView.findViewById<View>(R.id.vIncludeEmptyShareView).visibility = View.VISIBLE
        } else {
            rootView.findViewById<View>(R.id.vIncludeNormalRecView).visibility = View.GONE
            rootView.findViewById<View>(R.id.vIncludeFullScreenRecView).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.vIncludeEmptyShareView).visibility = View.GONE
        }
    }

    /**
     * Works like displayFullScreenShareStyle, except that the non-empty case shows the normal
     * panel instead of the full-screen one.
     */
    fun displayNormalShareStyle() {
        if (displayEmptyStyle) {
            rootView.findViewById<View>(R.id.vIncludeNormalRecView).visibility = View.GONE
            rootView.findViewById<View>(R.id.vIncludeFullScreenRecView).visibility = View.GONE
            rootView.findViewById<View>(R.id.vIncludeEmptyShareView).visibility = View.VISIBLE
        } else {
            rootView.findViewById<View>(R.id.vIncludeNormalRecView).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.vIncludeFullScreenRecView).visibility = View.GONE
            rootView.findViewById<View>(R.id.vIncludeEmptyShareView).visibility = View.GONE
        }
    }

    fun ifShowTopInfo(isShow: Boolean) {
        if (isShow) {
            rootView.findViewById<RelativeLayout>(R.id.layout_toolbar).visibility = View.VISIBLE
        } else {
            rootView.findViewById<RelativeLayout>(R.id.layout_toolbar).visibility = View.GONE
        }
    }

    /**
     * Stores the bean and VO for later click handlers and binds only the author header, leaving
     * panel visibility unchanged.
     */
    fun showArticleInfo(bean: ArticleDetailBean?, vo: ArticleDetailVO2?) {
        this.bean = bean
        this.wholeVo = vo
        bindAuthorInfo(bean, vo)
    }

    /**
     * The caller passes the article context together with the list, because the click handlers and
     * author binding depend on it.
     */
    fun showRecommendList(recommendList: List<DataSet.Data>, bean: ArticleDetailBean?, isFullScreen: Boolean, vo: ArticleDetailVO2?) {
        this.bean = bean
        this.wholeVo = vo
        // These visibility settings are temporary; the display call at the end of this method
        // always overwrites them.
        rootView.findViewById<View>(R.id.vIncludeNormalRecView).visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.vIncludeFullScreenRecView).visibility = View.GONE
        val list = ArrayList<ItemEntity2>()

        // A null or empty list marks the view empty and binds the author header that the empty
        // panel uses.
        if (Check.isListNullOrEmpty(recommendList)) {
            displayEmptyStyle = true
            bindAuthorInfo(bean, vo)
        } else {
            // Entries that are not ItemEntity2 are dropped. If none remain, displayEmptyStyle
            // keeps its previous value and nothing is bound.
            recommendList.forEach {
                if (it is ItemEntity2)
                    list.add(it)
            }

            if (list.isNotEmpty()) {
                // The first item feeds the single card and also appears as the first grid entry,
                // because the grid receives the whole filtered list.
                bindRecommendItem(list[0])
                bindRecommendList(list, bean)
                displayEmptyStyle = false
            }
        }

        if (isFullScreen) {
            displayFullScreenShareStyle()
        } else {
            displayNormalShareStyle()
        }
    }

    /**
     * Binds the author area of the empty share panel and does nothing when bean is null. Author
     * navigation uses the id from vo at click time, so a null vo or author bar makes those taps do
     * nothing.
     */
    private fun bindAuthorInfo(bean: ArticleDetailBean?, vo: ArticleDetailVO2?) {
        if (null != bean) {
            rootView.findViewById<HaloAuthorView>(R.id.authorView).setOnClickListener {
                vo?.authorBarVo?.authorId?.also {
                    UserBio2Activity.startActivity(context, it)
                }
            }
            rootView.findViewById<AppCompatTextView>(R.id.share_name).setOnClickListener {
                vo?.authorBarVo?.authorId?.also {
                    UserBio2Activity.startActivity(context, it)
                }
            }
            rootView.findViewById<HaloAuthorView>(R.id.authorView).setData(vo?.authorBarVo?.authorIcon,
                vo?.authorBarVo?.certifyList)
            rootView.findViewById<TextView>(R.id.share_name).text = bean.auther

            // The follow button uses white text and a white 1dp stroke in every follow state, with
            // a text size of 12.
            val builder = FollowStatusView.FullConfig.newBuilder()
            builder.followedTextColor(com.ralrarix.mtvideo.R.color.white)
                .followedBackground(com.zennerel.emotofine.R.drawable.shape_stroke_white_1dp_radius_max)
                .unFollowedTextColor(com.ralrarix.mtvideo.R.color.white)
                .unFollowedBackground(com.zennerel.emotofine.R.drawable.shape_stroke_white_1dp_radius_max)
                .eachFollowedBackground(com.zennerel.emotofine.R.drawable.shape_stroke_white_1dp_radius_max)
                .eachFollowedTextColor(com.ralrarix.mtvideo.R.color.white).textSize(12)
            val config = builder.build()
            rootView.findViewById<FollowStatusView>(R.id.nav_btn_follow).setConfig(config)

            // 是否为当前登陆用户
            val thisAuthorId: Int = vo?.authorBarVo?.authorId ?: -1
            // The follow button is hidden for the author's own content. For anyone else, the raw
            // followStatus, or -1 when it is missing, is set first.
            if (!Check.isCurrentUser(thisAuthorId)) {
                rootView.findViewById<FollowStatusView>(R.id.nav_btn_follow)
                    .setStatus(vo?.authorBarVo?.followStatus ?: -1)
                // The raw status is then normalised: 0 and 1 both become 0, 2 stays 2, and any
                // other value, including -1, keeps the raw status set just above.
                when (vo?.authorBarVo?.getFollowStatus()) {
                    0, 1 -> {
                        rootView.findViewById<FollowStatusView>(R.id.nav_btn_follow).setStatus(0)
                    }
                    2 -> {
                        rootView.findViewById<FollowStatusView>(R.id.nav_btn_follow).setStatus(2)
                    }
                }
            } else {
                rootView.findViewById<FollowStatusView>(R.id.nav_btn_follow).visibility = View.GONE
            }
            rootView.findViewById<FollowStatusView>(R.id.nav_btn_follow).setOnViewClickListener(object : FollowStatusView.OnViewClickListener {
                override fun onBeforeFollowActionEvent() {
                    // Logs with the bean field at click time rather than with this method's
                    // parameter.
                    DetailLogManager.getInstance().followSomeone(this@PGCShareView.bean)
                }

                override fun onFollowClicked(followStatusView: FollowStatusView) {
                    // Following is forwarded straight away, without any confirmation.
                    onShareActionListener?.onFollowClick(true)
                }

                override fun onUnFollowClicked(followStatusView: FollowStatusView) {
                    // Unfollowing requires login; without it, the login screen opens and no dialog
                    // is shown.
                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(context)
                        return
                    }

                    // Asks for confirmation before unfollowing; the first button's listener does
                    // nothing, and the trailing lambda forwards onFollowClick(false).
                    CommonDialog(context, "", "确定要取消关注吗？",
                        "放弃", "确定", View.OnClickListener { noOpClick(it) }

                    ) { cancelFollow(it) }.showDialog()
                }

                private fun cancelFollow(view: View) {
                    onShareActionListener?.onFollowClick(false)
                }

                private fun noOpClick(view: View) {

                }
            })
            val sexView = rootView.findViewById<View>(R.id.share_sex) as ImageView
            // Gender 1 and 2 get their icons; any other value clears the image, so an icon left
            // from an earlier bean is not kept.
            when (bean.gender) {
                1 -> sexView.setImageResource(com.zennerel.emotofine.R.drawable.icon_dfeed_nan)
                2 -> sexView.setImageResource(com.zennerel.emotofine.R.drawable.icon_dfeed_nv)
                else -> sexView.setImageDrawable(null)
            }
            // These share buttons belong to the empty share panel; this is the only place where
            // the WB and Zone actions are wired.
            rootView.findViewById<View>(R.id.share_play_again).setOnClickListener { if (null != onShareActionListener) onShareActionListener!!.replayClick() }
            rootView.findViewById<View>(R.id.share_circle).setOnClickListener { if (null != onShareActionListener) onShareActionListener!!.shareCircle() }
            rootView.findViewById<View>(R.id.share_we).setOnClickListener { if (null != onShareActionListener) onShareActionListener!!.shareWeChat() }
            rootView.findViewById<View>(R.id.share_qq).setOnClickListener { if (null != onShareActionListener) onShareActionListener!!.shareQQ() }
            rootView.findViewById<View>(R.id.share_wb).setOnClickListener { if (null != onShareActionListener) onShareActionListener!!.shareWB() }
            rootView.findViewById<View>(R.id.share_zone).setOnClickListener { if (null != onShareActionListener) onShareActionListener!!.shareZone() }
        }
    }

    //bring shareView to front;
    fun bringShareViewToFront() {
        // Raises vFullContentView to the top of its parent's drawing order, so it is drawn above
        // its siblings.
        rootView.findViewById<View>(R.id.vFullContentView).bringToFront()
    }


    /**
     * Receives every user action from this view; the host decides what each share, follow, replay,
     * collect, praise or back action actually does.
     */
    interface OnShareActionListener {
        fun onRecDataClick(vo: PGCShareVO2)

        fun onFollowClick(isFollow: Boolean)

        fun shareCircle()

        fun shareWeChat()

        fun shareQQ()

        fun shareWB()

        fun shareZone()

        fun replayClick()

        fun onFullBackClick()

        fun onCollectClick()

        fun onFavClick()
    }


    /**
     * Sets the given status on the follow button directly, without the 0 and 1 merging that
     * bindAuthorInfo applies.
     */
    fun changeFollowStatus(status: Int) {
        rootView.findViewById<FollowStatusView>(R.id.nav_btn_follow).setStatus(status)
    }
}
