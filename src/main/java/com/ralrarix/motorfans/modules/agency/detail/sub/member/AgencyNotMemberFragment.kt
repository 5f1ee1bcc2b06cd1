/*
 * Renders an agency's detail list for the non-member case in a RecyclerView and routes taps on its
 * rows to navigation, tracking and permission checks. In onAttach the hosting activity becomes the
 * parent when it is an AgencyDetailActivity, and that parent's agency is what onDataSetMounted,
 * onFirstUserVisible and startScoreCommit read. initView binds the state view and builds the
 * presenter. onDataSetMounted registers one view-holder creator per row type, then wires the
 * adapter, the load-more wrapper and two dividers. onFirstUserVisible shows loading and asks the
 * presenter for the agency list, while posting a score passes login and mobile checks before the
 * agency limits in startScoreCommit.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.member

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.cars.IAgencyTabPoint
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemItemInteract
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVHCreator
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.databinding.FragmentAgencyIndexBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.detail.Contract
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailScoreBordVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTopSectionVO2
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreEmptyVO2
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVHCreator
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.util.getAgencyPhone
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Implements the view side of AgencyNotMemberContract, exposing the load-more wrapper through
 * getLoadMoreSupport and the view's lifecycle through getLifecycleOwner.
 */
class AgencyNotMemberFragment: DataBindingFragment<FragmentAgencyIndexBinding>(),
    AgencyNotMemberContract.View {

    /**
     * Set in onAttach to the host activity only when that host is an AgencyDetailActivity,
     * otherwise null. When null, no agency is copied into the data set, the first-visible fetch is
     * skipped, and the monthly and half-year limits in startScoreCommit are not checked.
     */
    var parent: Contract.Parent? = null
    /**
     * Created in initPresenter with this fragment and agencyId; it stays null until initView runs,
     * and onFirstUserVisible's fetch does nothing while it is null.
     */
    private var presenter: AgencyNotMemberPresenter? = null
    /**
     * Set when onDataSetMounted attaches load-more to the RecyclerView, or from outside through
     * setLoadMoreSupport; replacing it there does not change the adapter already installed on the
     * list.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    companion object {
        const val EXTRA_AGENCY_ID = "agency_id"
        const val EXTRA_GOOD_ID = "good_id"
        /**
         * Both ids go into the arguments bundle so they survive fragment recreation; agencyId and
         * goodId read them back lazily.
         */
        fun newInstance(agencyId: String, goodId: String): AgencyNotMemberFragment {
            val fragment = AgencyNotMemberFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_AGENCY_ID, agencyId)
            bundle.putString(EXTRA_GOOD_ID, goodId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Drives the M14 divider: true for the last row, any title, empty-score or score board
         * row, and the row just above a score board. The last-row test comes first and
         * short-circuits, so position + 1 is not looked up for the last row. Example: with 5 rows,
         * position 4 returns true at once; position 2 with a score board at 3 returns true through
         * the look-ahead.
         */
        private fun shouldDrawM14Divider(dataSet: AgencyNotMemberDataSet, position: Int): Boolean {
            return (position == dataSet.count - 1 ) || (dataSet.getDataByIndex(position) is AgencyDetailTitleVO2.Impl)
                    || (dataSet.getDataByIndex(position) is AgencyDetailScoreBordVO2.Impl || (dataSet.getDataByIndex(position + 1) is AgencyDetailScoreBordVO2.Impl))
                    || (dataSet.getDataByIndex(position) is AgencyScoreEmptyVO2.Impl)
        }

        /**
         * Drives the plus divider. Because && binds tighter than ||, the result is (next row is
         * neither a title nor a score board) or (this row is the top section). Example: a row
         * followed by a title gets no plus divider unless it is itself the top section, which
         * always gets one.
         */
        private fun shouldDrawPlusDivider(dataSet: AgencyNotMemberDataSet, position: Int): Boolean {
            return (dataSet.getDataByIndex(position + 1) !is AgencyDetailTitleVO2.Impl) && (dataSet.getDataByIndex(position + 1) !is AgencyDetailScoreBordVO2.Impl)
                    || (dataSet.getDataByIndex(position) is AgencyDetailTopSectionVO2.Impl)
        }
    }

    /**
     * Read once on first access; a missing bundle or key gives an empty string.
     */
    val agencyId: String by lazy {
        return@lazy arguments?.getString(EXTRA_AGENCY_ID, "") ?: ""
    }

    /**
     * Same fallback as agencyId: with no arguments or no stored value it is an empty string, and
     * that value is passed on to agency detail pages and tracking.
     */
    val goodId: String by lazy {
        return@lazy arguments?.getString(EXTRA_GOOD_ID) ?: ""
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun displayScoreInfo(list: List<ScoreDisplayItemVO2.Impl>, scoreCommitTodayCount: Int) {

    }

    override fun getIntentInfo() {

    }

    /**
     * Uses the view lifecycle, so observers bound through it stop with the view rather than with
     * the fragment.
     */
    override fun getLifecycleOwner(): LifecycleOwner  = viewLifecycleOwner

    override fun getLoadMoreSupport(): LoadMoreSupport? = loadMoreSupport

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        presenter = AgencyNotMemberPresenter(this, agencyId)
    }

    /**
     * Binds the state view to flContainer when the binding and container exist, then creates the
     * presenter, so the presenter only exists once the view is set up.
     */
    override fun initView() {
        binding?.run {
            flContainer?.let {
                stateView = StateView.bind(it)
            }
        }
        initPresenter()
    }

    /**
     * parent is reassigned on every attach, so a later attach to a host that is not an
     * AgencyDetailActivity clears it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity.run {
            parent = if (this is AgencyDetailActivity) {
                this
            } else {
                null
            }
        }
    }

    /**
     * Copies the parent's agency into the data set when one is available, registers a view-holder
     * creator for each row type, then installs the adapter chain and dividers on the RecyclerView.
     * dListPresenter is not used here.
     */
    override fun onDataSetMounted(dataSet: AgencyNotMemberDataSet, dListPresenter: AdListPresenter) {
        parent?.useAgency()?.let {
            dataSet.agency = it
        }

        // Taps on the title's more action do nothing on this page.
        val titleVHCreator = AgencyDetailTitleVHCreator(object : AgencyDetailTitleItemInteract {
            override fun onMoreClick(position: Int) {

            }

        })
        dataSet.registerDVRelation(AgencyDetailTitleVO2.Impl::class.java, titleVHCreator)

        val scoreBordVHCreator = AgencyDetailScoreBordVHCreator(object: AgencyDetailScoreBordItemInteract {
            override fun onMoreClick() {

            }

            // Tracks the tap, then runs the login check followed by the missing-mobile check for
            // publishing. startScoreCommit runs only after both report legal, so its agency limits
            // are never reached by a user who fails either check.
            override fun onScoreCommitClick() {
                MotorLogManager.track("A_40239001245", Pair.create("shop_id", agencyId))
                activity?.run {
                    CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(this))
                        .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, this))
                        .onAllCheckLegal {
                            startScoreCommit(dataSet, this)
                        }.start()
                }
            }

        })
        dataSet.registerDVRelation(AgencyDetailScoreBordVO2.Impl::class.java, scoreBordVHCreator)

        //口碑
        val scoreDisplayVHCreator = ScoreDisplayItemVHCreator(object : ScoreDisplayItemItemInteract(){
            // Skips ids that are empty or parse to 0 before opening the detail page; tracking
            // sends the same id as moment_id, with this page's agency as shop_id.
            override fun navigate2Detail(id: String, type: String) {
                if (id.isEmpty() || 0 == id.toInt()) return
                IntentUtil.toIntent(context, id, type)
                MotorLogManager.track("A_40071002400", Pair.create("shop_id", agencyId),
                    Pair.create("moment_id", id))
            }

            override fun onMoreClick(vo: ScoreCommentItemBean?) {
            }

            // Holds the comment last handed in through setClickVO so getClickVO can return it
            // later; starts as null.
            private var clickVO: ScoreCommentItemBean? = null
            override fun setClickVO(vo: ScoreCommentItemBean?) {
                clickVO = vo
            }

            override fun getClickVO(): ScoreCommentItemBean? = clickVO

            override fun navigate2Detail(vo: FeedChunkVO) {

            }

            // Needs both video info and a non-zero moment id; the id string is converted to Int
            // for DetailActivity2.
            override fun navigate2MiniVideoList(mData: FeedMomentVideoVO2) {
                if (mData.vodInfoEntity == null) return
                if (mData.momentId.isEmpty() || 0 == mData.momentId.toInt()) return
                DetailActivity2.newInstance(context, mData.momentId.toInt(), mData.type)
            }

            override fun onActionShareClicked(vo: FeedMomentActionVO2) {
            }

            override fun navigate2Detail(mData: FeedMomentVideoVO2) {
                if (mData.momentId.isEmpty() || 0 == mData.momentId.toInt()) return
                // This opens the detail page directly, and the tracking call below records the tap
                // once.
                IntentUtil.toIntent(context, mData.momentId, mData.type)
                MotorLogManager.track("A_40071002400", Pair.create("shop_id", agencyId),
                    Pair.create("moment_id", mData.momentId))
            }

            // The preview receives the host as an Activity when context is one, otherwise null,
            // along with all images of the chunk and the tapped index.
            override fun onImageClicked(imgPosition: Int, vo: FeedImageChunkVO2, view: View) {
                //use the behaviour: view big img
                ImagePreviewActivity.newInstance2(if(context is Activity) {
                    context as Activity
                } else {
                    null
                }, vo.allImagesDto, imgPosition, true, view, true)
            }

            override fun onPraiseClick(vo: FeedMomentActionVO2) {
            }

            // Only records the tap with the user id; no page is opened.
            override fun onUserFieldClick(uid: String) {
                MotorLogManager.track("A_40071002398", Pair.create("user_id", uid))
            }

            override fun requestAddMomentReply(vo: FeedMomentActionVO2) {

            }

            override fun requestReplyComment(
                item: FeedMomentActionItemVO2,
                vo: FeedMomentActionVO2,
            ) {

            }

            override fun track(
                tag: String,
                momentId: String,
                realityId: String,
                type: String,
            ) {
            }

        })
        dataSet.registerDVRelation(ScoreDisplayItemVO2.Impl::class.java, scoreDisplayVHCreator)

        val agencyVHCreator = SimpleAgencyItemVHCreator(object : SimpleAgencyItemItemInteract{
            // The shop_id sent belongs to the tapped agency, or is an empty string when vo or its
            // agency is null, while related_shopid is the agency this page shows. The dialog
            // appears only when both context and vo are present.
            override fun onWeChatClick(vo: SimpleAgencyItemVO2?) {
                MotorLogManager.track("A_40071003095",
                    Pair.create("shop_id", vo?.run {
                        asAgency()?.shopId
                    }?.toString() ?: ""),
                    Pair.create("related_shopid", agencyId))

                context?.run {
                    vo?.apply {
                        val agency = asAgency()
                        AgencyHelper.displayAgencyWeChatInfoDialog(this@run, agency, "",
                            null, "A_40071003095")
                    }
                }
            }

            // Passes the agency's activity id and shop id to the web page starter; the activity id
            // is null when vo, its agency or its activity info is missing.
            override fun onActivityClick(vo: SimpleAgencyItemVO2?) {
                //活动
                val endId = vo?.run {
                    asAgency()?.activityInfo?.run {
                        id
                    }
                }
                val shopId = vo?.run {
                    asAgency()?.run {
                        shopId
                    }
                };
                WebActivityStarter.startAgencyActivity(context, endId, shopId.toString());
            }

            override fun onItemClick(vo: SimpleAgencyItemVO2?) {
                context?.run {
                    // Opens another agency detail page for the tapped agency, carrying the same
                    // goodId. frompage_penult takes reservePager(2) only when reservePager(1)
                    // returns P_30086 or P_30085; for any other value it is an empty string.
                    vo?.asAgency()?.let { agency ->
                        AgencyDetailActivity.actionStart(this, agency.shopId.toString(), goodId)
                        MotorLogManager.track("A_40071002772",
                            Pair.create("shop_id", agency.shopId.toString()),
                            Pair.create("frompage", PagerChainTracker.reservePager(1)),
                            Pair.create("frompage_penult",
                                if ("P_30086" != PagerChainTracker.reservePager(1)
                                    && "P_30085" != PagerChainTracker.reservePager(1)) ""
                                else PagerChainTracker.reservePager(2)),
                            Pair.create("goods_id", goodId),
                            Pair.create("tab", IAgencyTabPoint.tab))
                    }
                }
            }

            override fun onAskPriceClick(vo: SimpleAgencyItemVO2?) {
                // Sends the same tracking fields as onItemClick under its own event, then calls
                // getAgencyPhone for the shop only when context is non-null; nothing happens when
                // vo or its agency is null.
                vo?.asAgency()?.let { agency ->
                    MotorLogManager.track("A_40071002774",
                        Pair.create("shop_id", agency.shopId.toString()),
                        Pair.create("frompage", PagerChainTracker.reservePager(1)),
                        Pair.create("frompage_penult",
                            if ("P_30086" != PagerChainTracker.reservePager(1)
                                && "P_30085" != PagerChainTracker.reservePager(1)) ""
                            else PagerChainTracker.reservePager(2)),
                        Pair.create("goods_id", goodId),
                        Pair.create("tab", IAgencyTabPoint.tab))
                    context?.apply {
                        getAgencyPhone(vo.asAgency().shopId, { null }, null)
                    }
                }
            }

            // Tracks even when vo is null, with shop_id then null. The booking screen starts only
            // after the login check passes, and only when context and vo are both present.
            override fun onTrialRunClick(vo: SimpleAgencyItemVO2?) {
                MotorLogManager.track("A_40071002924", Pair.create("shop_id", vo?.run {
                    asAgency()
                }?.shopId?.toString()))
                context?.run {
                    vo?.apply {
                        CheckableJobs.getInstance().next(HasLoginCheckJob(this@run, true))
                            .onAllCheckLegal {
                                BookTestDriverModelActivity.start(this@run, asAgency())
                            }.start()
                    }
                }
            }

            override fun onPhoneClick(vo: SimpleAgencyItemVO2?) {
                // Any exception from tracking or the phone lookup is logged and swallowed, so the
                // tap cannot crash the list.
                try {
                    vo?.apply {
                        MotorLogManager.track("A_40071002773",
                            Pair.create("shop_id", asAgency().shopId.toString()),
                            Pair.create("frompage", PagerChainTracker.reservePager(1)),
                            Pair.create("frompage_penult",
                                if ("P_30086" != PagerChainTracker.reservePager(1)
                                    && "P_30085" != PagerChainTracker.reservePager(1)) ""
                                else PagerChainTracker.reservePager(2)),
                            Pair.create("goods_id", goodId),
                            Pair.create("tab", IAgencyTabPoint.tab))
                        context?.apply {
                            getAgencyPhone(asAgency().shopId, { null }, null)
                        }
                    }
                } catch (e : Exception) {
                    L.e(e)
                }
            }
        })
        dataSet.registerDVRelation(SimpleAgencyItemVO2.Impl::class.java, agencyVHCreator)

        val scoreEmptyVOCreator = AgencyScoreEmptyVHCreator(object: AgencyScoreEmptyItemInteract {
            // The empty score row does nothing when tapped on this page.
            override fun onItemClick(vo: AgencyScoreEmptyVO2) {
            }
        })
        dataSet.registerDVRelation(AgencyScoreEmptyVO2.Impl::class.java, scoreEmptyVOCreator)



        // Runs only when the binding and its recyclerView exist; otherwise the creators are
        // registered but nothing is displayed.
        binding?.recyclerView?.run {
            val adapter = RvAdapter2(dataSet)
            // Links the data set's backing list to the inner adapter, which LoadMoreSupport then
            // wraps in a HeaderFooterAdapter.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

            val lm = LinearLayoutManager(this@AgencyNotMemberFragment.context)
            layoutManager = lm
            this.itemAnimator = null
            loadMoreSupport = LoadMoreSupport
                .attachedTo(this)
                .withAdapter(HeaderFooterAdapter(adapter))
            // The list displays the load-more wrapper's adapter rather than the inner one.
            this.adapter = loadMoreSupport?.adapter
            // Each decoration decides per adapter position through the companion predicates; the
            // plus divider draws with the divider_bh3_8dp drawable.
            addItemDecoration(Divider.generalRvDividerM14(this@AgencyNotMemberFragment.context, 1) { position: Int ->
                shouldDrawM14Divider(dataSet, position)
            })
            addItemDecoration(Divider.generalRvDividerPlus(this@AgencyNotMemberFragment.context, 1, com.zennerel.emotofine.R.drawable.divider_bh3_8dp) { position: Int ->
                shouldDrawPlusDivider(dataSet, position)
            })
        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        parent?.let {
            // The fetch runs only on first visibility and only when the parent has an agency. The
            // loading view is shown just before the presenter call, so with no agency neither
            // happens.
            it.useAgency()?.let { agency ->
                showLoadingView()
                presenter?.fetchQualityAgencyList(agency)
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first refusal with a toast. Shop accounts
     * (ifShop == 1) are refused first, then the agency's oneMonthCheck == 1 monthly limit, then
     * halfYearCheck == 1 for an agency already reviewed within half a year, then a pending review
     * held in the data set. Only when all pass is the score form opened for this agencyId.
     */
    fun startScoreCommit(dataSet: AgencyNotMemberDataSet, activity: FragmentActivity) {
        if (IUserInfoHolder.userInfo.ifShop == 1){
            CenterToast.showToast("商家账号无法发布商家口碑")
            return
        }
        if (parent != null) {
            parent!!.useAgency()?.apply {
                // A null flag counts as not set, so only an explicit 1 blocks; when parent or its
                // agency is null both agency limits are skipped.
                if (null != oneMonthCheck && 1 == oneMonthCheck) {
                    CenterToast.showToast("每月最多只能发布3条商家评论")
                    return
                }
                if (null != halfYearCheck && 1 == halfYearCheck) {
                    CenterToast.showToast("你在半年内已经评价过这个商家了")
                    return
                }
            }
        }
        // When checkLocalExitOwnerApproveData returns true, the hint_score_in_review text is shown
        // instead of opening the form.
        if (dataSet.checkLocalExitOwnerApproveData()) {
            CenterToast.showToast(getString(R.string.hint_score_in_review))
            return
        }
        KtScoreCommitActivity.Starter.startForStore(activity, agencyId)
    }

    override fun setContentViewId(): Int = R.layout.fragment_agency_index

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }
}
